package com.taldatra.launcher;

/** A launcher shortcut: the shown label and its target (an app package or a link). */
public final class ShortcutItem {
    public final String id;
    public final String label;
    public final String target;

    public ShortcutItem(String id, String label, String target) {
        this.id = id;
        this.label = label;
        this.target = target;
    }

    @Override
    public String toString() {
        return label;
    }
}
