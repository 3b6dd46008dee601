/*
 * Draws the main screen's wave background. background builds a soft spot bitmap for the theme's
 * accent and a list of three bands, then hands both to a Canvas whose draw block is a WaveDrawing.
 * Each redraw passes the current time within the minute, the canvas size, the spot and the bands
 * to a new WaveScene.
 */
package com.taldatra.launcher;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.Arrays;
import java.util.List;

/** The main screen's wave background; an instance is the Canvas draw block that runs WaveScene. */
public final class WaveDrawing implements p3.c_2 {
    public final c0.g spot;
    public final List bands;

    public WaveDrawing(c0.g spot, List bands) {
        this.spot = spot;
        this.bands = bands;
    }

    public static void background(app.core.SectionTheme theme, J.p_2 composer) {
        composer.W(theme.accent);
        Object spot = composer.M();
        // The spot is built only when composer.M() returns J.l_2.a, and the new one is passed to
        // composer.g0; otherwise the returned one is reused.
        if (spot == J.l_2.a) {
            spot = spot(theme.accent);
            composer.g0(spot);
        }
        composer.q(false);
        List bands = Arrays.asList(new kotlin.Triple(0.3F, theme.accent, 0), new kotlin.Triple(0.55F, theme.accent, 1),
                new kotlin.Triple(0.8F, theme.accent, 2));
        androidx.compose.foundation.CanvasKt.Canvas(androidx.compose.foundation.layout.c_2.c,
                new WaveDrawing((c0.g) spot, bands), composer);
    }

    static c0.g spot(int color) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The colour goes from the accent at the centre to the same RGB with alpha zero at the
        // rim, e.g. 0xFFE8C468 fading to 0x00E8C468.
        paint.setShader(new RadialGradient(32, 32, 32, color, color & 0x00FFFFFF, Shader.TileMode.CLAMP));
        new Canvas(bitmap).drawCircle(32, 32, 32, paint);
        return new c0.g(bitmap);
    }

    public static void drawSpot(e0.d_2 scope, c0.g image, float x, float y, float radius) {
        scope.canvas.drawBitmap(image.a, null, new RectF(x - radius, y - radius, x + radius, y + radius), null);
    }

    // The wave moves with the clock: each redraw takes the time in seconds within a minute.
    @Override
    public final Object a(Object scope) {
        e0.d_2 drawScope = (e0.d_2) scope;
        // Time runs from 0 to just under 60 seconds, e.g. 125,500 ms gives 5.5.
        float time = System.currentTimeMillis() % 60000L / 1000.0F;
        return new WaveScene(time, drawScope.width, drawScope.height, spot, bands).a(drawScope);
    }
}
