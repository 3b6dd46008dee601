/*
 * Cleans up one player session. It records the playback position for the session's URL in
 * positions, stops the player and clears the managed state.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;

import com.taldatra.launcher.PlayerSession;

import java.util.HashMap;

/** Kind 6: a player session's cleanup. */
public final class DisposeCallback implements p3.a_2 {
    public final J.b0_2 managed;
    public final HashMap positions;
    public final PlayerSession session;
    public final ExoPlayer player;

    public DisposeCallback(J.b0_2 managed, HashMap positions, PlayerSession session, ExoPlayer player, int kind) {
        this.managed = managed;
        this.positions = positions;
        this.session = session;
        this.player = player;
    }

    @Override
    public Object b() {
        // Without a request there is no URL to key the position by, so only the stop and the
        // clearing happen.
        if (session.request != null) {
            positions.put(session.request.getUrl(), player.getCurrentPosition());
        }
        player.stop();
        managed.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
