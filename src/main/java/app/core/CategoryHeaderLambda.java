/*
 * A Compose content lambda that draws one button with the stored label and click action. The kind,
 * scope and change arguments play no part in drawing.
 */
package app.core;

/** Kind 2: a category row's header button. */
public final class CategoryHeaderLambda implements p3.f_2 {
    public final String label;
    public final p3.a_2 onClick;

    public CategoryHeaderLambda(String label, int kind, p3.a_2 onClick) {
        this.label = label;
        this.onClick = onClick;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        androidx.compose.material3.ButtonKt.Button(label, onClick, V.l_2.a, (J.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
