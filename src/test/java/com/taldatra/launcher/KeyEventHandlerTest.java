package com.taldatra.launcher;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import java.util.Arrays;
import java.util.List;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class KeyEventHandlerTest {
    private final AppState app = new AppState(RuntimeEnvironment.getApplication());
    private final J.b0_2 list = J.d_2.S(Arrays.asList(new LayoutEntry("apps", 0, 0, 4, 2, true, "Apps"),
            new LayoutEntry("clock", 4, 0, 4, 2, true, "Clock")));
    private final J.g0_2 index = J.d_2.T(0), mode = J.d_2.T(0);
    private final J.b0_2 open = J.d_2.S(Boolean.TRUE), pending = J.d_2.S(null);

    private KeyEventHandler h(boolean reversed) {
        return new KeyEventHandler(reversed, app, list, index, mode, open, pending);
    }

    private Object press(KeyEventHandler h, int code) {
        return h.a(new m0.b_2(new KeyEvent(KeyEvent.ACTION_DOWN, code)));
    }

    private LayoutEntry tile(int i) {
        return (LayoutEntry) ((List) list.getValue()).get(i);
    }

    @Test
    public void arrowsMoveTheSelection() {
        KeyEventHandler h = h(false);
        press(h, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, index.k());
        press(h, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, index.k());
        assertEquals(Boolean.FALSE, press(h, KeyEvent.KEYCODE_A));
        assertEquals(Boolean.TRUE, h.a(new m0.b_2(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_A))));
    }

    @Test
    public void okThenRightMovesTheTileAndPushesTheOverlapped() {
        KeyEventHandler h = h(false);
        press(h, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(1, mode.k());
        assertNotNull(pending.getValue());
        press(h, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(1, tile(0).x);
        assertEquals(2, tile(1).y);
    }

    @Test
    public void reversedRightMovesLeft() {
        index.l(1);
        KeyEventHandler h = h(true);
        press(h, KeyEvent.KEYCODE_ENTER);
        press(h, KeyEvent.KEYCODE_DPAD_RIGHT);
        assertEquals(3, tile(1).x);
    }

    @Test
    public void okTwiceThenDownGrowsTheHeight() {
        KeyEventHandler h = h(false);
        press(h, KeyEvent.KEYCODE_DPAD_CENTER);
        press(h, KeyEvent.KEYCODE_DPAD_CENTER);
        press(h, KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(3, tile(0).height);
        press(h, KeyEvent.KEYCODE_DPAD_CENTER);
        assertEquals(0, mode.k());
        assertNull(pending.getValue());
    }

    @Test
    public void menuKeyHidesTheTile() {
        press(h(false), KeyEvent.KEYCODE_MENU);
        assertFalse(tile(0).visible);
    }

    @Test
    public void backLeavesTheModeThenSavesAndCloses() throws Exception {
        KeyEventHandler h = h(false);
        press(h, KeyEvent.KEYCODE_DPAD_CENTER);
        press(h, KeyEvent.KEYCODE_DPAD_DOWN);
        press(h, KeyEvent.KEYCODE_BACK);
        assertEquals(0, mode.k());
        assertEquals(Boolean.TRUE, open.getValue());
        press(h, KeyEvent.KEYCODE_BACK);
        assertEquals(Boolean.FALSE, open.getValue());
        JSONArray saved = new JSONArray(app.context.getSharedPreferences("sul_layout", 0).getString("tiles", "[]"));
        assertEquals(2, saved.length());
        assertEquals(1, saved.getJSONObject(0).getInt("y"));
        assertEquals(1, ((LayoutEntry) ((List) app.layout.getValue()).get(0)).y);
    }
}
