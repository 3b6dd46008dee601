// Stand-in for SpacerKt.Spacer (b) and the WindowInsets.systemBars getter (f).
package t;

import android.app.Activity;
import android.view.WindowInsets;

public final class c_2 {
    public static void b(J.p_2 c, V.o_2 m) {
        J.d_2.N(c, new s0.E(s0.E.SPACER, null, null), m);
        c.t();
    }

    /**
     * Reads the insets once per call, unlike Compose's insets, which follow later changes.
     */
    public static a_2 f(J.p_2 c) {
        WindowInsets w = c.context instanceof Activity
                ? ((Activity) c.context).getWindow().getDecorView().getRootWindowInsets() : null;
        if (w == null) return new a_2(0, 0, 0, 0);
        android.graphics.Insets i = w.getInsets(WindowInsets.Type.systemBars());
        return new a_2(i.left, i.top, i.right, i.bottom);
    }
}
