// Stand-in for androidx.media3.common.Tracks: the current item's track groups and which tracks are selected.
package androidx.media3.common;

import java.util.List;

public final class Tracks extends s1.Z_2 {
    public Tracks(List<Group> groups) {
        super(groups);
    }

    public static final class Group {
        private final TrackGroup group;
        private final boolean[] selected;

        /**
         * The real Group also takes adaptive support and per-track support levels.
         */
        public Group(TrackGroup group, boolean[] selected) {
            this.group = group;
            this.selected = selected;
        }

        public TrackGroup getMediaTrackGroup() { return group; }

        public int getType() { return group.type; }

        public Format getTrackFormat(int index) { return group.getFormat(index); }

        public boolean isSelected() {
            for (boolean s : selected) {
                if (s) {
                    return true;
                }
            }
            return false;
        }
    }
}
