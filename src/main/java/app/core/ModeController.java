package app.core;

/** The player control bar's modes: the options panel, the open menu and the move cursor. */
public final class ModeController {
    private ModeController() {
    }

    /** Back to plain playback controls: closes the options panel and selects the first control. */
    public static void applyMode(J.b0_2 options, J.g0_2 selectedIndex) {
        options.setValue(null);
        selectedIndex.l(0);
    }

    /** Opens menu page n. */
    public static void setIndex(J.b0_2 menu, int n) {
        menu.setValue(n);
    }

    /** Moves the move cursor (-1: none). */
    public static void setOffset(J.g0_2 moveIndex, int n) {
        moveIndex.l(n);
    }
}
