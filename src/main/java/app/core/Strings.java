/*
 * Passes Arabic/English pairs to Localization.localized and toasts to ui.Toasts.show.
 */
package app.core;

import android.content.Context;

public final class Strings {
    private Strings() {
    }

    public static String localized(String arabic, String english) {
        return Localization.localized(arabic, english);
    }

    public static void toast(Context context, String text) {
        ui.Toasts.show(context, text);
    }
}
