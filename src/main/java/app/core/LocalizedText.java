/*
 * Delegates to Localization.localized, so English appears only under an "en" locale.
 */
package app.core;

public final class LocalizedText {
    private LocalizedText() {
    }

    public static String pick(String arabic, String english) {
        return Localization.localized(arabic, english);
    }
}
