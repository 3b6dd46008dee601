/*
 * Passes the Arabic and English pair unchanged to Localization.localized.
 */
package app.core;

public final class CommonUtils {
    private CommonUtils() {
    }

    public static String localized(String arabic, String english) {
        return Localization.localized(arabic, english);
    }
}
