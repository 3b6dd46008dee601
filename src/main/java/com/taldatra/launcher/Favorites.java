/*
 * Keeps favourite ids as a string set in prefs "sul_favorites" under key "ids".
 */
package com.taldatra.launcher;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** Favourite entry ids, kept in prefs "sul_favorites". */
public final class Favorites {
    public static final Favorites instance = new Favorites();

    public static Set<String> ids(Context ctx) {
        // Returns a new HashSet copy, so callers and set can change it without touching the set
        // the prefs return; an absent key gives an empty set.
        return new HashSet<>(ctx.getSharedPreferences("sul_favorites", 0).getStringSet("ids", new HashSet<>()));
    }

    public static void set(Context ctx, String id, boolean add) {
        Set<String> ids = ids(ctx);
        // The set is written back even when the add or remove changed nothing.
        if (add) ids.add(id); else ids.remove(id);
        ctx.getSharedPreferences("sul_favorites", 0).edit().putStringSet("ids", ids).apply();
    }

    public static void removeFavorite(Context ctx, String id) {
        set(ctx, id, false);
    }
}
