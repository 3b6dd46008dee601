// Stand-in for androidx.compose.ui.graphics.SolidColor, a one-color Brush.
package c0;

public final class V_2 extends L_2 {
    public V_2(long color) { super(new long[] {color}, 0, 0); }
}
