// Stand-in for androidx.compose.ui.geometry.SizeKt.Size: width and height float bits packed in a long.
package a;

public final class a_2 {
    public static long d(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }
}
