/*
 * Wraps one click so that a single stored value is passed to several callbacks in turn, with an
 * optional handler for failures.
 */
package app.core;

/** A click: value to each call; a failure's message to onError when given. */
public final class BoundAction implements p3.a_2 {
    public final Object value;
    public final p3.c_2 onError;
    public final p3.c_2[] calls;

    public BoundAction(Object value, p3.c_2 onError, p3.c_2... calls) {
        this.value = value;
        this.onError = onError;
        this.calls = calls;
    }

    @Override
    public final Object b() {
        try {
            // Calls run in array order. A RuntimeException skips every call after the one that
            // threw.
            for (p3.c_2 call : calls) {
                call.a(value);
            }
        } catch (RuntimeException e) {
            // With no onError the exception is rethrown. With one, it receives the message, or the
            // text null when the message is absent, and the click ends normally.
            if (onError == null) {
                throw e;
            }
            onError.a(String.valueOf(e.getMessage()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
