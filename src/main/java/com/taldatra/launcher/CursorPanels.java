package com.taldatra.launcher;

/** Setters of the cursor overlay's mode and panel index states. */
public final class CursorPanels {
    private CursorPanels() {
    }

    public static void setMode(J.g0_2 mode, int value) {
        mode.l(value);
    }

    public static void setPanel(J.g0_2 panel, int value) {
        panel.l(value);
    }
}
