// Stand-in for androidx.media3.common.Format: what a track is (as the stream's playlist says).
package androidx.media3.common;

public final class Format {
    public final String id;
    public final String label;
    public final String language;
    public final String sampleMimeType;
    public final int height;
    public final int bitrate;

    public Format(String id, String label, String language, String sampleMimeType, int height, int bitrate) {
        this.id = id;
        this.label = label;
        this.language = language;
        this.sampleMimeType = sampleMimeType;
        this.height = height;
        this.bitrate = bitrate;
    }
}
