// Stand-in for androidx.compose.ui.graphics.ColorKt / Color.Companion / RectangleShapeKt; a color is its 0xAARRGGBB in the high 32 bits.
package c0;

public final class q_2 {
    public static final long a = 16L;   // Color.Unspecified
    public static final E a_3 = new E(0);   // RectangleShape

    public static long c(int argb) { return ((long) argb) << 32; }

    public static long e(long argb) { return c((int) argb); }

    public static long u() { return c(0xFF000000); }

    public static long v() { return c(0xFFFFFFFF); }

    public static int d(long color) { return (int) (color >>> 32); }
}
