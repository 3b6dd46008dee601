/*
 * Colour constants passed through c0.q_2.e. spinner reuses accent, and subtle computes its value
 * on each call instead of storing it.
 */
package app.core;

/** Compose-packed colours. */
public final class Palette {
    public static final long accent = c0.q_2.e(0xFF4FC3F7L);
    public static final long muted = c0.q_2.e(0xFF9AA0A6L);
    public static final long spinner = accent;

    private Palette() {
    }

    public static long accent() {
        return accent;
    }

    public static long subtle() {
        return c0.q_2.e(0xFF80868BL);
    }
}
