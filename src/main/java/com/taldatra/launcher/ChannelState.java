package com.taldatra.launcher;

import java.util.List;

/** The links offered for the playing channel, the index of the current one, and whether it is live. */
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
