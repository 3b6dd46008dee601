package app.core;

import android.net.Uri;

/** The server a playlist comes from; settings.origin (scheme://host:port) keys what is saved for it. */
public final class ServerConfig {
    public final Settings settings;

    public ServerConfig(Playlist playlist) {
        Uri u = Uri.parse("xtream".equals(playlist.type) ? playlist.server : playlist.url);
        this.settings = new Settings(u.getScheme() + "://" + u.getEncodedAuthority());
    }

    public static final class Settings {
        public final String origin;

        public Settings(String origin) {
            this.origin = origin;
        }
    }
}
