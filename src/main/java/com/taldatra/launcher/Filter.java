package com.taldatra.launcher;

/** A lookup by entry id. */
public final class Filter {
    public final String key;

    public Filter(String key) {
        this.key = key;
    }
}
