/*
 * Draws the main screen's small pieces from plain values. progressLabel adds the times and a
 * percent only when length is positive, which also keeps the division away from zero.
 */
package com.taldatra.launcher;

import androidx.compose.material3.TextKt;

/** Small composables of the main screen: an icon card and a progress label. */
public final class LauncherUi {
    public static void iconWithText(String title, i0.f_2 icon, String subtitle, long color, V.o_2 modifier, J.p_2 composer, int changed) {
        androidx.compose.foundation.ImageKt.Image(icon, null, modifier, composer);
        TextKt.Text(title, V.l_2.a, color, m6.k_2.S(20), I0.z_2.d, composer);
        TextKt.Text(subtitle, V.l_2.a, composer);
    }

    public static void progressLabel(String text, AppState state, long from, long to, long length, J.p_2 composer, int changed) {
        // The percent is to * 100 / length, capped at 100: to 30000 with length 60000 gives 50%.
        String shown = length <= 0 ? text
                : text + " · " + clock(from) + " → " + clock(to) + " / " + clock(length) + " (" + Math.min(100, to * 100 / length) + "%)";
        TextKt.Text(shown, V.l_2.a, composer);
    }

    /**
     * clock drops milliseconds and shows hours only from 3600 s on: 3725000 ms gives 1:02:05, and
     * 65000 ms gives 1:05.
     */
    static String clock(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format(java.util.Locale.ROOT, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60)
                : String.format(java.util.Locale.ROOT, "%d:%02d", s / 60, s % 60);
    }
}
