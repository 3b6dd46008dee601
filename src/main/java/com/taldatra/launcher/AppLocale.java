package com.taldatra.launcher;

/** Same test as app.core.Localization.isEnglish. */
public final class AppLocale {
    private AppLocale() {
    }

    public static Boolean isEnglish() {
        return app.core.Localization.isEnglish();
    }
}
