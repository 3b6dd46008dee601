// Stand-in for androidx.media3.exoplayer.ExoPlayerImpl: setSource takes what a decoder would report; the position runs on the clock.
package z1;

import android.content.Context;
import android.os.SystemClock;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionOverride;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class B_2 implements ExoPlayer {
    private MediaItem item;
    private List<TrackGroup> groups = Collections.emptyList();
    private TrackSelectionParameters parameters = TrackSelectionParameters.DEFAULT;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private long duration = C.TIME_UNSET;
    private long basePosition;
    private long startedAt;
    private float volume = 1f;

    public B_2(Context context) {
    }

    /** What decoding the item would report: duration (C.TIME_UNSET if live), tracks. */
    public void setSource(long durationMs, List<TrackGroup> trackGroups) {
        this.duration = durationMs;
        this.groups = new ArrayList<>(trackGroups);
    }

    @Override
    public void setMediaItem(MediaItem item) {
        this.item = item;
        this.duration = C.TIME_UNSET;
        this.groups = Collections.emptyList();
        seekTo(0);
    }

    @Override
    public MediaItem getCurrentMediaItem() { return item; }

    /**
     * Switches straight to STATE_READY, while ExoPlayer reports STATE_BUFFERING first.
     */
    @Override
    public void prepare() {
        if (item != null) {
            state = STATE_READY;
        }
    }

    @Override
    public void play() {
        basePosition = getCurrentPosition();
        startedAt = SystemClock.elapsedRealtime();
        playWhenReady = true;
    }

    @Override
    public void pause() {
        basePosition = getCurrentPosition();
        playWhenReady = false;
    }

    @Override
    public boolean isPlaying() { return playWhenReady && getPlaybackState() == STATE_READY; }

    @Override
    public int getPlaybackState() {
        return state == STATE_READY && duration != C.TIME_UNSET && getCurrentPosition() >= duration ? STATE_ENDED : state;
    }

    @Override
    public long getCurrentPosition() {
        long p = basePosition + (playWhenReady && state == STATE_READY ? SystemClock.elapsedRealtime() - startedAt : 0);
        return duration == C.TIME_UNSET ? p : Math.min(p, duration);
    }

    @Override
    public long getDuration() { return duration; }

    @Override
    public void seekTo(long positionMs) {
        basePosition = Math.max(0, duration == C.TIME_UNSET ? positionMs : Math.min(positionMs, duration));
        startedAt = SystemClock.elapsedRealtime();
    }

    @Override
    public float getVolume() { return volume; }

    @Override
    public void setVolume(float volume) { this.volume = Math.max(0f, Math.min(1f, volume)); }

    /** Each group plays its overridden track, else its first when automatic. */
    @Override
    public Tracks getCurrentTracks() {
        List<Tracks.Group> out = new ArrayList<>();
        for (TrackGroup g : groups) {
            boolean[] sel = new boolean[g.length];
            // Only overrides are read, so settings such as disabled track types don't change the
            // selection, unlike ExoPlayer's track selector.
            TrackSelectionOverride o = parameters.overrides.get(g);
            if (o != null) {
                for (int i : o.trackIndices) {
                    sel[i] = true;
                }
            } else if (g.length > 0 && !hasOverrideOfType(g.type)) {
                sel[0] = true;
            }
            out.add(new Tracks.Group(g, sel));
        }
        return new Tracks(out);
    }

    private boolean hasOverrideOfType(int type) {
        for (TrackSelectionOverride o : parameters.overrides.values()) {
            if (o.getType() == type) {
                return true;
            }
        }
        return false;
    }

    @Override
    public TrackSelectionParameters getTrackSelectionParameters() { return parameters; }

    @Override
    public void setTrackSelectionParameters(TrackSelectionParameters parameters) { this.parameters = parameters; }

    /**
     * Also clears playWhenReady through pause(), which ExoPlayer's stop leaves as it was.
     */
    @Override
    public void stop() {
        pause();
        state = STATE_IDLE;
    }

    /** getCurrentPosition */
    public long E() { return getCurrentPosition(); }

    /** getDuration */
    public long J() { return getDuration(); }

    /** seekTo(positionMs) for the command given (5 = seek in the current item) */
    public void o(long positionMs, int command) { seekTo(positionMs); }
}
