// Stand-in for androidx.compose.ui.graphics.Brush; h = Brush.verticalGradient(colors, startY, endY, $default mask).
package c0;

import java.util.List;

public class L_2 {
    public final long[] colors;
    public final float startY, endY;

    public L_2(long[] colors, float startY, float endY) {
        this.colors = colors;
        this.startY = startY;
        this.endY = endY;
    }

    public static L_2 h(List colors, float startY, float endY, int mask) {
        long[] c = new long[colors.size()];
        for (int i = 0; i < c.length; i++) c[i] = ((v_2) colors.get(i)).a;
        return new L_2(c, (mask & 2) != 0 ? 0 : startY, (mask & 4) != 0 ? Float.POSITIVE_INFINITY : endY);
    }
}
