package app.core;

/** After a menu closes: focus back to where it came from. */
public final class ResetAction extends i3.i_2 implements p3.e_2 {
    public final a0.q_2 focusTarget;

    public ResetAction(a0.q_2 focusTarget, g3.c_2 completion) {
        super(2, completion);
        this.focusTarget = focusTarget;
    }

    @Override
    public final g3.c_2 l(g3.c_2 completion, Object obj) {
        return new ResetAction(this.focusTarget, completion);
    }

    @Override
    public final Object o(Object obj) {
        o6.a_2.c0(obj);
        try {
            this.focusTarget.b();
        } catch (IllegalStateException e) {
            // no longer on the screen
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ResetAction) l((g3.c_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
    }
}
