package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WaveSceneTest {
    private final Bitmap frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);

    private void draw(float time, java.util.List bands) {
        new WaveScene(time, 200, 100, WaveDrawing.spot(Color.RED), bands).a(new e0.d_2(new Canvas(frame), 200, 100));
    }

    @Test
    public void spotsDriftAlongTheRowsWithTime() {
        // At time 0 spot 3 sits at x = 0.4 x 200 on row 0 (y = 0.08 x 100); nothing reaches the bottom right.
        draw(0, Collections.emptyList());
        assertTrue(Color.red(frame.getPixel(80, 8)) > 200);
        assertEquals(0, Color.alpha(frame.getPixel(190, 95)));
        // Half a time unit later every spot has moved a quarter of the width to the right.
        frame.eraseColor(0);
        draw(0.5F, Collections.emptyList());
        assertTrue(Color.red(frame.getPixel(130, 8)) > 200);
    }
}
