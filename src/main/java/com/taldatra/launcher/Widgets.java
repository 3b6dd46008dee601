package com.taldatra.launcher;

import androidx.compose.material3.TextKt;

/** Text building blocks of the cards and settings screens. */
public final class Widgets {
    public static void heading(String text, J.p_2 composer, int changed) {
        TextKt.Text(text, V.l_2.a, c0.q_2.a, m6.k_2.S(18), I0.z_2.d, composer);
    }

    // text at size in color; the modifier counts when bit 4 of defaults is clear.
    public static void label(String text, long size, long color, Object weight, V.o_2 modifier, int maxLines,
                             Object align, boolean softWrap, J.p_2 composer, int changed, int defaults) {
        TextKt.Text(text, (defaults & 16) != 0 || modifier == null ? V.l_2.a : modifier, color, size,
                (I0.z_2) weight, composer);
    }

    /** primary, icon and compact keep their defaults here. */
    public static void button(String text, boolean primary, Object icon, boolean compact, p3.a_2 onClick,
                              J.p_2 composer, int changed, int defaults) {
        androidx.compose.material3.ButtonKt.Button(text, onClick, V.l_2.a, composer);
    }
}
