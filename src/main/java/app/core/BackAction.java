/*
 * Runs the setup screen's Back press, with kind choosing the case. Kind 3 clears the error and
 * result states and sets step to 1. Any other kind first stops phone pairing when it is kind 1. It
 * then calls onBack when a playlist is being edited, or sets step to 0 when none is.
 */
package app.core;

/** Setup Back: kinds 1 (phone), 2 (form): to the type choice, or out when editing; 3 (error): to the form. */
public final class BackAction implements p3.a_2 {
    public final Playlist currentPlaylist;
    public final p3.a_2 onBack;
    public final J.g0_2 step;
    public final J.b0_2 result;
    public final J.b0_2 error;
    public final int kind;

    public BackAction(Playlist currentPlaylist, p3.a_2 onBack, J.g0_2 step, J.b0_2 result, J.b0_2 error, int kind) {
        this.currentPlaylist = currentPlaylist;
        this.onBack = onBack;
        this.step = step;
        this.result = result;
        this.error = error;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 3:
                // Both states are cleared before the step changes, so the form appears without the
                // earlier error or result.
                error.setValue(null);
                result.setValue(null);
                step.l(1);
                break;
            default:
                // Only kind 1 stops pairing; kind 2 and any other value besides 3 skip this step.
                if (kind == 1) {
                    PhonePairing.stop();
                }
                if (currentPlaylist != null) {
                    onBack.b();
                } else {
                    step.l(0);
                }
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
