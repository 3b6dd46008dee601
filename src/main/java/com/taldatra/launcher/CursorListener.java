package com.taldatra.launcher;

/** Kind 0: the web view's cursor position. */
public final class CursorListener implements p3.c_2 {
    public final J.b0_2 state;
    public final int kind;

    public CursorListener(J.b0_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object a(Object value) {
        switch (kind) {
            case 0:
                state.setValue(value);
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
