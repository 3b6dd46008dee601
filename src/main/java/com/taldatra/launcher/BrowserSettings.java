/*
 * Reads the browser's options from the "browser" preferences, with defaults: page storage on,
 * cookies on, ad blocking off, DRM on and render mode "classic". update hands this object to a
 * change, which runs before update returns.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.content.SharedPreferences;

/** The browser's options. */
public final class BrowserSettings {
    public final Context context;
    public final SharedPreferences prefs;

    public BrowserSettings(Context context) {
        // The application context is preferred, so keeping these settings does not hold on to an
        // activity; the given context is used only when that is null.
        this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("browser", 0);
    }

    public final void update(p3.c_2 change) { change.a(this); }

    public final boolean isDatabaseEnabled() { return prefs.getBoolean("database", true); }

    /**
     * apply stores the value in memory at once, so isDatabaseEnabled sees it immediately.
     */
    public final void setDatabaseEnabled(boolean on) { prefs.edit().putBoolean("database", on).apply(); }

    public final boolean isCookiesEnabled() { return prefs.getBoolean("cookies", true); }

    // ad blocking
    public final boolean isFlagEnabled() { return prefs.getBoolean("adblock", false); }

    public final boolean isDrmEnabled() { return prefs.getBoolean("drm", true); }

    // "classic" or "modern"
    public final String renderMode() { return prefs.getString("render", "classic"); }
}
