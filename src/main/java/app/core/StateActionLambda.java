/*
 * Makes one fixed state write chosen by tag: tag 7 stores Boolean.TRUE, and every other tag, not
 * only 8, stores Section.HOME.
 */
package app.core;

/** Tag 7: the setup prompt's confirm; 8: its cancel. */
public final class StateActionLambda implements p3.a_2 {
    public final J.b0_2 state;
    public final int tag;

    public StateActionLambda(J.b0_2 state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object b() {
        switch (tag) {
            case 7:
                state.setValue(Boolean.TRUE);
                break;
            default:
                state.setValue(Section.HOME);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
