// Stand-in for androidx.compose.ui.input.key.Key: a key is the android key code in the high 32 bits.
package m0;

import android.view.KeyEvent;

public final class a_2 {
    public static final long b = o(KeyEvent.KEYCODE_BACK), c_3 = o(KeyEvent.KEYCODE_DPAD_UP),
            d = o(KeyEvent.KEYCODE_DPAD_DOWN), e = o(KeyEvent.KEYCODE_DPAD_LEFT), f = o(KeyEvent.KEYCODE_DPAD_RIGHT),
            g = o(KeyEvent.KEYCODE_DPAD_CENTER), i = o(KeyEvent.KEYCODE_ENTER), j = o(KeyEvent.KEYCODE_ESCAPE),
            k = o(KeyEvent.KEYCODE_MENU), n = o(KeyEvent.KEYCODE_NUMPAD_ENTER);

    /** Key(nativeKeyCode) */
    public static long o(int keyCode) { return ((long) keyCode) << 32; }

    public static boolean a(long x, long y) { return x == y; }
}
