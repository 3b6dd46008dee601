package app.core;

/** Tags 16/17 section tabs and rail, 18/21/23 tab selection, 19/20/22/24 chosen item, 25 extras error. */
public final class StateLambda implements p3.c_2 {
    public final J.b0_2 state;

    public StateLambda(J.b0_2 state, int tag) {
        this.state = state;
    }

    @Override
    public final Object a(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
