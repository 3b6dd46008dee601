/*
 * Checks TouchOverlay's static state under Robolectric. The stored menu size reads back inside a
 * limited range. A cursor move far off the left edge adds an overlay with x held at 0 and y within
 * the screen. That overlay view is gone once the main looper clock passes 20 seconds.
 */
package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
public class TouchOverlayTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * TouchOverlay keeps its state in static fields, so each test removes the overlay and resets
     * permitted before the next test runs.
     */
    @After
    public void hide() {
        TouchOverlay.removeOverlay();
        TouchOverlay.permitted = false;
    }

    @Test
    public void menuSizeIsKeptInItsRange() {
        assertEquals(1, TouchOverlay.loadMenuSize(ctx));
        TouchOverlay.saveMenuSize(7, ctx);
        assertEquals(2, TouchOverlay.loadMenuSize(ctx));
    }

    @Test
    public void moveStaysOnScreenAndTheCursorHidesAfter20s() {
        ShadowSettings.setCanDrawOverlays(true);
        TouchOverlay.moveCursor(ctx, -100000f, 50f);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(TouchOverlay.overlayView);
        assertEquals(0, TouchOverlay.layoutParams.x);
        assertTrue(TouchOverlay.cursorY <= TouchOverlay.screenHeight);
        // Advances the paused looper clock past 20 s so the delayed hide can run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        assertNull(TouchOverlay.overlayView);
    }
}
