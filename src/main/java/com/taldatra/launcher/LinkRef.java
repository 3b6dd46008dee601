package com.taldatra.launcher;

/** The page a bookmark change is for. */
public final class LinkRef {
    public final String url;
    public final String title;

    public LinkRef(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
