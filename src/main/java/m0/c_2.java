package m0;

import android.content.Context;
import android.view.KeyEvent;

/** Short-named class R8 merged: stand-ins for KeyEvent.type (F) and Modifier.clip (j), the app's toast (S). */
public final class c_2 {
    /** KeyEventType: 2 KeyDown, 1 KeyUp, 0 Unknown. */
    public static int F(KeyEvent event) {
        int action = event.getAction();
        return action == KeyEvent.ACTION_DOWN ? 2 : action == KeyEvent.ACTION_UP ? 1 : 0;
    }

    public static V.o_2 j(V.o_2 m, c0.E shape) { return m.e(new V.Mod(V.Mod.CLIP, shape, null)); }

    public static void S(Context context, String text) { ui.Toasts.show(context, text); }
}
