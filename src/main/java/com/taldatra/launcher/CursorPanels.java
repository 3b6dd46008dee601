package com.taldatra.launcher;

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
