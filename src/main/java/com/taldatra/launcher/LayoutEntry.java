package com.taldatra.launcher;

/** One tile of the home layout on the grid. */
public final class LayoutEntry {
    public final String id;
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    public final boolean visible;
    public final String title;

    public LayoutEntry(String id, int x, int y, int width, int height, boolean visible, String title) {
        this.id = id;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.visible = visible;
        this.title = title;
    }

    /** Kotlin copy$default: a set mask bit keeps the old component (bit 1 x, 2 y, 3 width, 4 height, 5 visible). */
    public static LayoutEntry copyWithMask(LayoutEntry e, int x, int y, int width, int height, boolean visible, int mask) {
        return new LayoutEntry(e.id, (mask & 2) != 0 ? e.x : x, (mask & 4) != 0 ? e.y : y, (mask & 8) != 0 ? e.width : width,
                (mask & 16) != 0 ? e.height : height, (mask & 32) != 0 ? e.visible : visible, e.title);
    }
}
