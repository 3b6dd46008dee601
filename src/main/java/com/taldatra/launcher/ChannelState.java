package com.taldatra.launcher;

import java.util.List;

/** The playing channel's links. */
public final class ChannelState {
    public final List items;
    public final int index;
    public final boolean live;

    public ChannelState(List items, int index, boolean live) {
        this.items = items;
        this.index = index;
        this.live = live;
    }
}
