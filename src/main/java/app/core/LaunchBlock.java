/*
 * Coroutine state machine launched after a cursor-mode change. On the first pass, o sets label to
 * 1 and calls UiHelpers.resumeWork with the focus requester; if that call suspends, o returns the
 * suspended marker. On resumption label is already 1, so o skips the call and returns Unit. g
 * builds a copy through l and starts its o.
 */
package app.core;

/** Launched after a cursor-mode change: focus back on the requester. */
public final class LaunchBlock extends i3.i_2 implements p3.e_2 {
    public final a0.q_2 focusRequester;
    public int label;

    public LaunchBlock(a0.q_2 focusRequester, g3.c_2 completion) {
        super(2, completion);
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((LaunchBlock) l((g3.c_2) completion, scope)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    public final g3.c_2 l(g3.c_2 completion, Object value) {
        return new LaunchBlock(focusRequester, completion);
    }

    @Override
    public final Object o(Object result) {
        o6.a_2.c0(result);
        if (label == 0) {
            label = 1;
            Object r = UiHelpers.resumeWork(focusRequester, this);
            if (r == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return r;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
