/*
 * One shared content lambda, created once when the class loads, so every caller reuses the same
 * instance.
 */
package app.core;

public final class Placeholders {
    // a list's first item: a spacer
    public static final R.a_2 EmptyContent = new R.a_2(-1410125338, new p3.f_2() {
        @Override
        public Object f(Object scope, Object composer, Object changed) {
            t.c_2.b((J.p_2) composer, androidx.compose.foundation.layout.c_2.f(V.l_2.a, 8));
            return kotlin.Unit.INSTANCE;
        }
    }, false);

    private Placeholders() {
    }
}
