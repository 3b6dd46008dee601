/*
 * Sets the device's private DNS through Settings.Global. applyPrivateDns marks busy, then hands a
 * new instance to z3.w_2.r with the scope. That instance's g writes the settings, reports the
 * outcome through current and message, and clears busy.
 */
package com.taldatra.launcher;

import android.content.Context;

/** The device-settings actions; an instance is the coroutine block that writes private DNS. */
public final class SettingsUi implements p3.e_2 {
    public final Context context;
    public final J.b0_2 current;
    public final J.b0_2 busy;
    public final J.b0_2 message;
    public final String mode;
    public final String host;

    public SettingsUi(Context context, J.b0_2 current, J.b0_2 busy, J.b0_2 message, String mode, String host) {
        this.context = context;
        this.current = current;
        this.busy = busy;
        this.message = message;
        this.mode = mode;
        this.host = host;
    }

    /** Needs WRITE_SECURE_SETTINGS (granted through adb). */
    public static void applyPrivateDns(E3.c_2 scope, J.b0_2 current, Context context, J.b0_2 busy,
                                       J.b0_2 message, String mode, String host) {
        busy.setValue(Boolean.TRUE);
        z3.w_2.r(scope, null, null, new SettingsUi(context, current, busy, message, mode, host), 3);
    }

    @Override
    public final Object g(Object coroutineScope, Object continuation) {
        // A SecurityException skips the update of current and sets the localized permission
        // message instead. busy is reset after both the success and the failure path.
        try {
            android.provider.Settings.Global.putString(context.getContentResolver(), "private_dns_mode", mode);
            // The specifier is written only in hostname mode, so other modes leave any earlier
            // specifier stored. The mode is written first, so if the specifier write is refused
            // the new mode is already stored.
            if (mode.equals("hostname")) {
                android.provider.Settings.Global.putString(context.getContentResolver(), "private_dns_specifier", host);
            }
            current.setValue(mode);
            message.setValue(app.core.Localization.localized("✓ تم تطبيق DNS", "✓ DNS applied"));
        } catch (SecurityException e) {
            message.setValue(app.core.Localization.localized("✗ يحتاج صلاحية WRITE_SECURE_SETTINGS عبر adb",
                    "✗ Needs WRITE_SECURE_SETTINGS (grant it through adb)"));
        }
        busy.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }

    /** Drawn as the shape's background. */
    public static V.o_2 border(V.o_2 modifier, float width, long color, c0.E shape) {
        // The width argument plays no part in the result.
        return androidx.compose.foundation.a_2.b(modifier, color, shape);
    }
}
