/*
 * An immutable record of one stream found for a channel, together with the referer and cookie
 * values to send when requesting it. Nothing is checked, so any field may be null.
 */
package com.taldatra.launcher;

public final class Candidate {
    public final String channelId;
    public final MediaKind kind;
    public final String url;
    public final String title;
    public final String lang;
    public final String referer;
    public final String cookie;

    public Candidate(String channelId, MediaKind kind, String url, String title, String lang, String referer, String cookie) {
        this.channelId = channelId;
        this.kind = kind;
        this.url = url;
        this.title = title;
        this.lang = lang;
        this.referer = referer;
        this.cookie = cookie;
    }
}
