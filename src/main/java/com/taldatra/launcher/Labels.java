package com.taldatra.launcher;

/** The match label under the names LabelUpdater calls: Resolver.labelOf and Resolver.resolveName. */
public final class Labels {
    public static String cachedLabel(Match m) {
        return Resolver.labelOf(m);
    }

    public static String build(Match m, String time) {
        return Resolver.resolveName(m, time);
    }
}
