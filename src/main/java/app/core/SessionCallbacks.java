/*
 * Wraps a play callback. Starting a different entry resets from, position and length to 0 before
 * playing. Playing the same entry again keeps them.
 */
package app.core;

import com.taldatra.launcher.Entry;

/** Playback from the home and catalogue screens; the player keeps from/position/length (ms). */
public final class SessionCallbacks implements p3.c_2 {
    public final p3.c_2 play;
    public final J.b0_2 last = J.d_2.S(null);
    public final J.h0_2 from = J.d_2.U(0L);
    public final J.h0_2 position = J.d_2.U(0L);
    public final J.h0_2 length = J.d_2.U(0L);

    public SessionCallbacks(p3.c_2 play) {
        this.play = play;
    }

    @Override
    public final Object a(Object entry) {
        // Entries are compared by id, so a new Entry object with the same id keeps the saved
        // values.
        if (last.getValue() == null || !((Entry) last.getValue()).id.equals(((Entry) entry).id)) {
            from.l(0L);
            position.l(0L);
            length.l(0L);
        }
        last.setValue(entry);
        play.a(entry);
        return kotlin.Unit.INSTANCE;
    }
}
