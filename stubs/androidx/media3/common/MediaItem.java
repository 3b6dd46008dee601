// Stand-in for androidx.media3.common.MediaItem: the URI and mime type of what the player plays.
package androidx.media3.common;

/**
 * The real MediaItem keeps its URI and mime type inside localConfiguration, not in these fields.
 */
public final class MediaItem {
    public final String uri;
    public final String mimeType;

    private MediaItem(String uri, String mimeType) {
        this.uri = uri;
        this.mimeType = mimeType;
    }

    public static MediaItem fromUri(String uri) { return new MediaItem(uri, null); }

    public static final class Builder {
        private String uri;
        private String mimeType;

        public Builder setUri(String uri) { this.uri = uri; return this; }

        public Builder setMimeType(String mimeType) { this.mimeType = mimeType; return this; }

        public MediaItem build() { return new MediaItem(uri, mimeType); }
    }
}
