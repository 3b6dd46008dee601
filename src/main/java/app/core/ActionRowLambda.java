package app.core;

/** Kind 1: a list's last row: a button running the action. */
public final class ActionRowLambda implements p3.f_2 {
    public final p3.a_2 action;

    public ActionRowLambda(p3.a_2 action, int kind) {
        this.action = action;
    }

    @Override
    public Object f(Object scope, Object composer, Object changed) {
        androidx.compose.material3.ButtonKt.Button(Labels.localized("إغلاق", "Close"), action, V.l_2.a, (J.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
