package com.taldatra.launcher;

import android.view.View;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

/** Player helpers outside the bars (app.core.PlayerControls draws the bars): mute, picture-in-picture, selection. */
public final class PlayerControls {
    /** The picture-in-picture player while one plays over the screen. */
    public static volatile ExoPlayer pip;

    public static boolean muted(androidx.compose.runtime.MutableState<Boolean> state) { return Boolean.TRUE.equals(state.getValue()); }

    /** The player goes on in a small window over root. */
    public static void attach(ExoPlayer player, View root, J.b0_2 dialogState, J.b0_2 nameState, J.g0_2 corner, J.g0_2 size) {
        pip = player;
        root.setKeepScreenOn(true);
        dialogState.setValue(null);
        MediaItem item = player.getCurrentMediaItem();
        nameState.setValue(item == null || item.uri == null ? "" : android.net.Uri.parse(item.uri).getLastPathSegment());
        corner.l(0);
        size.l(0);
    }

    public static void setSelection(J.g0_2 state, int index) { state.l(index); }
}
