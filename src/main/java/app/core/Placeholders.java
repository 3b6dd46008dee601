package app.core;

/** Capture-free composable items. */
public final class Placeholders {
    /** First item of a list: a small spacer above the rows. */
    public static final R.a_2 EmptyContent = new R.a_2(-1410125338, new p3.f_2() {
        @Override
        public Object f(Object scope, Object composer, Object changed) {
            t.c_2.b((J.p_2) composer, androidx.compose.foundation.layout.c_2.f(V.l_2.a, 8));
            return c3.n_2.a;
        }
    }, false);

    private Placeholders() {
    }
}
