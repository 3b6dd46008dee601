// Stand-in for androidx.media3.common.TrackSelectionOverride: forces these tracks of a group.
package androidx.media3.common;

import java.util.Collections;
import java.util.List;

public final class TrackSelectionOverride {
    public final TrackGroup mediaTrackGroup;
    public final List<Integer> trackIndices;

    public TrackSelectionOverride(TrackGroup group, int trackIndex) {
        this.mediaTrackGroup = group;
        this.trackIndices = Collections.singletonList(trackIndex);
    }

    public int getType() { return mediaTrackGroup.type; }
}
