package com.taldatra.launcher;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

/** The control bar's options button: opens the quality menu (3) over the player with its tracks. */
public final class PlayerViewLambda implements p3.a_2 {
    public final ExoPlayer player;
    public final View host;
    public final J.b0_2 optionsState, menuState, labelState;
    public final J.g0_2 moveIndex, selectedIndex;

    public PlayerViewLambda(ExoPlayer player, View host, J.b0_2 optionsState, J.b0_2 menuState, J.g0_2 moveIndex, J.g0_2 selectedIndex, J.b0_2 labelState) {
        this.player = player;
        this.host = host;
        this.optionsState = optionsState;
        this.menuState = menuState;
        this.moveIndex = moveIndex;
        this.selectedIndex = selectedIndex;
        this.labelState = labelState;
    }

    @Override
    public final Object b() {
        optionsState.setValue(player.getCurrentTracks());
        menuState.setValue(3);
        moveIndex.l(-1);
        selectedIndex.l(0);
        labelState.setValue("");
        // Keys go on to the player's view while the menu is open.
        host.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
