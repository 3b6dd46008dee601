package com.taldatra.launcher;

/** A theme's text colours (Compose-packed), handed to cards through ComposeParams. */
public final class Palette {
    public final long textColor;
    public final long mutedColor;

    public Palette(long textColor, long mutedColor) {
        this.textColor = textColor;
        this.mutedColor = mutedColor;
    }
}
