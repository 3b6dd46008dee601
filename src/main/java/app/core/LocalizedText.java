package app.core;

public final class LocalizedText {
    private LocalizedText() {
    }

    /** Localization.localized under the name the player hints call. */
    public static String pick(String arabic, String english) {
        return Localization.localized(arabic, english);
    }
}
