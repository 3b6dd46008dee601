package app.core;

import android.net.Uri;

/** settings.origin keys what is saved for a playlist's server. */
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
