package com.taldatra.launcher;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

/** The player and the stream it plays, as the player screen and its control bar show them. */
public final class PlayerSession {
    public final ExoPlayer player;
    public StreamRequest request;

    public PlayerSession(ExoPlayer player) {
        this.player = player;
    }

    public final void open(StreamRequest r) {
        this.request = r;
        player.setMediaItem(new MediaItem.Builder().setUri(r.getUrl()).setMimeType(r.getMime().isEmpty() ? null : r.getMime()).build());
        player.prepare();
        player.play();
    }

    public final String title() { return request == null ? "" : request.getName(); }

    /** "m:ss / m:ss", or only the position when the stream is live. */
    public final String timeText() {
        long d = player.getDuration();
        String pos = clock(player.getCurrentPosition());
        return d < 0 ? pos : pos + " / " + clock(d);
    }

    private static String clock(long ms) {
        long s = ms / 1000;
        return s >= 3600 ? String.format(java.util.Locale.US, "%d:%02d:%02d", s / 3600, s / 60 % 60, s % 60) : String.format(java.util.Locale.US, "%d:%02d", s / 60, s % 60);
    }
}
