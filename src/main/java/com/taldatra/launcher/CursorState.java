package com.taldatra.launcher;

public final class CursorState {
    public final String key;
    public final String label;

    public CursorState(String key, String label) {
        this.key = key;
        this.label = label;
    }
}
