/*
 * Gives a match's display label by delegating to Formatter.labelFor; the instance holds no state.
 */
package com.taldatra.launcher;

import android.content.Context;

public final class AppResolver {
    public static final AppResolver instance = new AppResolver();

    public static String resolve(Context ctx, Match m) {
        return Formatter.labelFor(ctx, m);
    }
}
