package com.taldatra.launcher;

import android.content.Context;

/** Formatter.labelFor under the name LabelUpdater calls. */
public final class AppResolver {
    public static final AppResolver instance = new AppResolver();

    public static String resolve(Context ctx, Match m) {
        return Formatter.labelFor(ctx, m);
    }
}
