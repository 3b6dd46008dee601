/*
 * Toggles the shared ExoPlayer from the control bar. It pauses when the player is playing and
 * plays otherwise, then sets moveIndex to -1 and selectedIndex to 0, and shows a paused label or
 * clears it.
 */
package app.core;

import androidx.media3.exoplayer.ExoPlayer;

/** Kind 16: the control bar's play/pause. */
public final class PlayerLambda implements p3.a_2 {
    public final ExoPlayer player;
    public final J.g0_2 moveIndex, selectedIndex;
    public final J.X0_2 labelState;
    public final int kind;

    public PlayerLambda(ExoPlayer player, J.g0_2 moveIndex, J.g0_2 selectedIndex, J.X0_2 labelState, int kind) {
        this.player = player;
        this.moveIndex = moveIndex;
        this.selectedIndex = selectedIndex;
        this.labelState = labelState;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        // Only kind 16 is handled; any other kind throws.
        if (kind != 16) throw new IllegalStateException("kind " + kind);
        // isPlaying is read before the toggle, so true means the player is now paused and the
        // label should say so.
        boolean pause = player.isPlaying();
        if (pause) player.pause();
        else player.play();
        moveIndex.l(-1);
        selectedIndex.l(0);
        ((androidx.compose.runtime.MutableState) labelState).setValue(pause ? LocalizedText.pick("⏸ متوقف", "⏸ Paused") : "");
        return kotlin.Unit.INSTANCE;
    }
}
