/*
 * Keeps the set of hidden package names in the "sul_apps" preferences under the key "hidden". The
 * static methods do the work, so the instance field holds nothing.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** Apps hidden from the launcher. */
public final class AppRegistry {
    public static final AppRegistry instance = new AppRegistry();

    public static void setHidden(Context ctx, String pkg, boolean hidden) {
        SharedPreferences p = ctx.getSharedPreferences("sul_apps", 0);
        // The stored set is copied before editing, because the set getStringSet returns must not
        // be changed in place.
        Set<String> set = new HashSet<>(p.getStringSet("hidden", new HashSet<>()));
        if (hidden) set.add(pkg); else set.remove(pkg);
        // commit writes to disk before returning, unlike apply.
        p.edit().putStringSet("hidden", set).commit();
    }

    public static Set<String> hiddenPackages(Context ctx) {
        return new HashSet<>(ctx.getSharedPreferences("sul_apps", 0).getStringSet("hidden", new HashSet<>()));
    }
}
