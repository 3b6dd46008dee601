// Stand-in for androidx.compose.ui.graphics.drawscope.DrawScope over an android Canvas of width x height.
package e0;

import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

public final class d_2 {
    public final android.graphics.Canvas canvas;
    public final float width, height;

    public d_2(android.graphics.Canvas canvas, float width, float height) {
        this.canvas = canvas;
        this.width = width;
        this.height = height;
    }

    /** drawRect$default (mask 8 = alpha 1) */
    public static void o(d_2 s, Object brush, long topLeft, long size, float alpha, Object style, int blendMode, int mask) {
        c0.L_2 b = (c0.L_2) brush;
        Paint p = new Paint();
        int[] colors = new int[b.colors.length];
        for (int i = 0; i < colors.length; i++) colors[i] = c0.q_2.d(b.colors[i]);
        if (colors.length > 1) {
            float end = Float.isInfinite(b.endY) ? s.height : b.endY;
            p.setShader(new LinearGradient(0, b.startY, 0, end, colors, null, Shader.TileMode.CLAMP));
        } else {
            p.setColor(colors[0]);
        }
        // Paint.setAlpha replaces a solid color's alpha instead of scaling it as DrawScope does,
        // and style and blend mode are ignored.
        p.setAlpha((int) (255 * ((mask & 8) != 0 ? 1 : alpha)));
        float x = Float.intBitsToFloat((int) (topLeft >>> 32)), y = Float.intBitsToFloat((int) topLeft);
        s.canvas.drawRect(x, y, x + Float.intBitsToFloat((int) (size >>> 32)), y + Float.intBitsToFloat((int) size), p);
    }
}
