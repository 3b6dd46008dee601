package app.core;

public final class AppFlags {
    // true once Playlist.all has run
    public static volatile boolean isReady;

    private AppFlags() {
    }
}
