package app.core;

/** Readiness flags of the app. */
public final class AppFlags {
    /** True once the saved playlists have been read (Playlist.all). */
    public static volatile boolean isReady;

    private AppFlags() {
    }
}
