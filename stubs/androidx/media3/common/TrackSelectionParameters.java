// Stand-in for androidx.media3.common.TrackSelectionParameters and its Builder (field q = forceHighestSupportedBitrate).
package androidx.media3.common;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only overrides and forceHighestSupportedBitrate are kept, and the real class's many other
 * selection constraints are dropped.
 */
public final class TrackSelectionParameters {
    public static final TrackSelectionParameters DEFAULT = new Builder().build();

    public final Map<TrackGroup, TrackSelectionOverride> overrides;
    public final boolean forceHighestSupportedBitrate;

    private TrackSelectionParameters(Builder b) {
        this.overrides = Collections.unmodifiableMap(new LinkedHashMap<>(b.overrides));
        this.forceHighestSupportedBitrate = b.q;
    }

    public Builder buildUpon() {
        Builder b = new Builder();
        b.overrides.putAll(overrides);
        b.q = forceHighestSupportedBitrate;
        return b;
    }

    public static final class Builder {
        private final Map<TrackGroup, TrackSelectionOverride> overrides = new LinkedHashMap<>();
        public boolean q;

        /** clearOverridesOfType */
        public Builder b(int trackType) {
            overrides.values().removeIf(o -> o.getType() == trackType);
            return this;
        }

        /** setOverrideForType */
        public Builder h(TrackSelectionOverride override) {
            b(override.getType());
            overrides.put(override.mediaTrackGroup, override);
            return this;
        }

        public TrackSelectionParameters build() { return new TrackSelectionParameters(this); }
    }
}
