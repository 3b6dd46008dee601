// Stand-in for androidx.compose.ui.graphics.ColorKt / Color.Companion / RectangleShapeKt. Colors are
// packed as Compose packs sRGB colors: the 0xAARRGGBB int in the high 32 bits.
package c0;

public final class q_2 {
    public static final long a = 16L;   // Color.Unspecified
    public static final E a_3 = new E(0);   // RectangleShape

    public static long c(int argb) { return ((long) argb) << 32; }

    public static long e(long argb) { return c((int) argb); }

    public static long u() { return c(0xFF000000); }

    public static long v() { return c(0xFFFFFFFF); }

    /** The android ARGB int of a packed color. */
    public static int d(long color) { return (int) (color >>> 32); }
}
