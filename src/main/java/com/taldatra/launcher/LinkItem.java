/*
 * Pairs a url with its title as two final fields set by the constructor.
 */
package com.taldatra.launcher;

/** A saved bookmark. */
public final class LinkItem {
    public final String url;
    public final String title;

    public LinkItem(String url, String title) {
        this.url = url;
        this.title = title;
    }
}
