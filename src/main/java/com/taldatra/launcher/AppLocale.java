/*
 * Forwards the language check to app.core.Localization.isEnglish and returns its answer unchanged.
 */
package com.taldatra.launcher;

public final class AppLocale {
    private AppLocale() {
    }

    public static Boolean isEnglish() {
        return app.core.Localization.isEnglish();
    }
}
