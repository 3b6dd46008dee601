// Stand-in for androidx.media3.common.Format: what a track is (as the stream's playlist says).
package androidx.media3.common;

public final class Format {
    public final String label;

    public Format(String id, String label, String language, String sampleMimeType, int height, int bitrate) {
        this.label = label;
    }
}
