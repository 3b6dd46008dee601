package com.taldatra.launcher;

/** A notice that can be dismissed, by its id. */
public final class Dismissal {
    public final String id;
    public final String text;

    public Dismissal(String id, String text) {
        this.id = id;
        this.text = text;
    }
}
