/*
 * Picks between Arabic and English text: English only when the default locale's language is "en",
 * and Arabic for every other language.
 */
package app.core;

import java.util.Locale;

public final class Localization {
    private Localization() {
    }

    public static Boolean isEnglish() {
        return "en".equals(Locale.getDefault().getLanguage());
    }

    public static String localized(String arabic, String english) {
        return isEnglish() ? english : arabic;
    }
}
