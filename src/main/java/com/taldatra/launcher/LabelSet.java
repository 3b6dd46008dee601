/*
 * Holds two strings that the constructor sets once and nothing changes afterwards.
 */
package com.taldatra.launcher;

/** A card's title and subtitle. */
public final class LabelSet {
    public final String title;
    public final String subtitle;

    public LabelSet(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }
}
