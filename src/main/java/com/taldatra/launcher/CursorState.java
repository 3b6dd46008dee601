package com.taldatra.launcher;

/** An entry CursorBook can keep as the saved one. */
public final class CursorState {
    public final String key;
    public final String label;

    public CursorState(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
