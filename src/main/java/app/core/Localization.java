package app.core;

import java.util.Locale;

/** The app speaks English on an English device and Arabic otherwise. */
public final class Localization {
    private Localization() {
    }

    public static Boolean isEnglish() {
        return "en".equals(Locale.getDefault().getLanguage());
    }

    /** The Arabic or the English text, by the app language. */
    public static String localized(String arabic, String english) {
        return isEnglish() ? english : arabic;
    }
}
