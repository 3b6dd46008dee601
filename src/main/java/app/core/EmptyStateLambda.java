/*
 * Draws the localized text for an empty list, with the stored focus value applied through the
 * text's modifier. The kind, scope and change arguments play no part.
 */
package app.core;

/** Kind 1: the item of an empty list. */
public final class EmptyStateLambda implements p3.f_2 {
    public final a0.q_2 focus;

    public EmptyStateLambda(a0.q_2 focus, int kind) {
        this.focus = focus;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        androidx.compose.material3.TextKt.Text(Labels.localized("لا توجد عناصر", "Nothing here yet"),
                androidx.compose.ui.focus.a_2.b(V.l_2.a, focus), (J.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
