package com.taldatra.launcher;

/** A link to send to another app. */
public final class SharedLink {
    public final String url;

    public SharedLink(String url) {
        this.url = url;
    }
}
