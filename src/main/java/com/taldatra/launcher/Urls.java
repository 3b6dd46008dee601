package com.taldatra.launcher;

import android.content.Context;

/** Site types pinned per origin (prefs "sul_sites", key "type:<origin>"); without a pin a site takes the general type. */
public final class Urls {
    /** Drops the origin's pinned type, so the site goes back to the general type. */
    public static void openOrigin(Context ctx, String origin) {
        ctx.getSharedPreferences("sul_sites", 0).edit().remove("type:" + origin).apply();
    }

    public static String typeOf(Context ctx, String origin, String general) {
        return ctx.getSharedPreferences("sul_sites", 0).getString("type:" + origin, general);
    }

    public static void saveOrigin(Context ctx, String origin, String type) {
        ctx.getSharedPreferences("sul_sites", 0).edit().putString("type:" + origin, type).apply();
    }
}
