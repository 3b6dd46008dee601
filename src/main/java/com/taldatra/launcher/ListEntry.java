package com.taldatra.launcher;

/** A row of an editable list: id ("@…" ids are built in and cannot be edited) and label. */
public final class ListEntry {
    public final String id;
    public final String label;

    public ListEntry(String id, String label) {
        this.id = id;
        this.label = label;
    }
}
