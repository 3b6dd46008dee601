/*
 * Static setters for control-bar state: applyMode clears options and passes 0 to selectedIndex,
 * setIndex stores n in menu, and setOffset passes n to moveIndex.
 */
package app.core;

/** The player control bar's modes. */
public final class ModeController {
    private ModeController() {
    }

    public static void applyMode(J.b0_2 options, J.g0_2 selectedIndex) {
        options.setValue(null);
        selectedIndex.l(0);
    }

    public static void setIndex(J.b0_2 menu, int n) {
        menu.setValue(n);
    }

    // -1: none
    public static void setOffset(J.g0_2 moveIndex, int n) {
        moveIndex.l(n);
    }
}
