package app.core;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Localization.localized under the name the certificate page calls. */
    public static String localized(String arabic, String english) {
        return Localization.localized(arabic, english);
    }
}
