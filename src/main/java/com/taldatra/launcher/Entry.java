package com.taldatra.launcher;

/** An item of a list: id (a package name, path or item id) and its shown label. */
public final class Entry {
    public final String id;
    public final String label;

    public Entry(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
