/*
 * Stores whatever value it receives into the given state and returns Unit; kind is accepted but
 * not kept.
 */
package app.core;

/** Kind 5: a text field's onValueChange. */
public final class StateSetter implements p3.c_2 {
    public final J.b0_2 state;

    public StateSetter(J.b0_2 state, int kind) {
        this.state = state;
    }

    @Override
    public Object a(Object value) {
        state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
