package com.taldatra.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** Favourite entry ids, kept in prefs "sul_favorites". */
public final class Favorites {
    public static final Favorites instance = new Favorites();

    public static void removeFavorite(Context ctx, String id) {
        SharedPreferences p = ctx.getSharedPreferences("sul_favorites", 0);
        Set<String> ids = new HashSet<>(p.getStringSet("ids", new HashSet<>()));
        ids.remove(id);
        p.edit().putStringSet("ids", ids).apply();
    }
}
