package com.taldatra.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** Saved entries and the current one. */
public final class CursorBook {
    private static volatile String current;

    private CursorBook() {
    }

    public static String key() { return current; }

    public static void save(Context ctx, CursorState s) {
        SharedPreferences.Editor e = prefs(ctx).edit();
        if (s == null) e.remove("current");
        else e.putString("current", s.key).putString("e:" + s.key, s.label);
        e.apply();
        current = s == null ? null : s.key;
    }

    public static void remove(Context ctx, String key) {
        SharedPreferences.Editor e = prefs(ctx).edit().remove("e:" + key);
        if (key.equals(current)) {
            e.remove("current");
            current = null;
        }
        e.apply();
    }

    private static SharedPreferences prefs(Context ctx) { return ctx.getSharedPreferences("cursor_book", 0); }
}
