/*
 * Keeps only a channel's title, URL and referer; the constructor takes its other arguments without
 * storing them.
 */
package app.core;

public final class ChannelItem {
    public final String title;
    public final String url;
    public final String referer;

    public ChannelItem(String id, String title, String url, String group, int number, String referer, String cookie, Object logo, int mask) {
        this.title = title;
        this.url = url;
        this.referer = referer;
    }
}
