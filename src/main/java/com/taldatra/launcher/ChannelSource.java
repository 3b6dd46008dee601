/*
 * Fields are fixed at construction. Only mimeHint is normalised: null becomes an empty string, so
 * readers can call string methods on it without a null check, while the other fields may still be
 * null.
 */
package com.taldatra.launcher;

import java.util.Map;

/** A stream to open in the player. */
public final class ChannelSource {
    public final String url;
    public final String name;
    public final String referer;
    public final Map<String, String> headers;
    public final String mimeHint;

    public ChannelSource(String url, String name, String referer, Map<String, String> headers, String mimeHint) {
        this.url = url;
        this.name = name;
        this.referer = referer;
        this.headers = headers;
        this.mimeHint = mimeHint == null ? "" : mimeHint;
    }
}
