package app.core;

/** One playable link of a channel; mask bit 128 leaves logo at its default (none). */
public final class ChannelItem {
    public final String id;
    public final String title;
    public final String url;
    public final String group;
    public final int number;
    public final String referer;
    public final String cookie;
    public final Object logo;

    public ChannelItem(String id, String title, String url, String group, int number, String referer, String cookie, Object logo, int mask) {
        this.id = id;
        this.title = title;
        this.url = url;
        this.group = group;
        this.number = number;
        this.referer = referer;
        this.cookie = cookie;
        this.logo = (mask & 128) != 0 ? null : logo;
    }
}
