/*
 * On dispose, sets the session state to false and runs the registered cleanup. The field is
 * cleared before the call, so a second dispose finds nothing to run.
 */
package app.core;

/** Kind 0: end of the player-session effect. */
public final class DisposableResult implements androidx.compose.runtime.DisposableEffectResult {
    public DisposableResult(int kind) {
    }

    @Override
    public void dispose() {
        SessionHolder.state.setValue(Boolean.FALSE);
        p3.a_2 cleanup = SessionHolder.disposer;
        SessionHolder.disposer = null;
        if (cleanup != null) {
            cleanup.b();
        }
    }
}
