package com.taldatra.launcher;

/** The cards' colours. */
public final class ComposeParams {
    public final Palette palette;
    public final long accentColor;

    public ComposeParams(Palette palette, long accentColor) {
        this.palette = palette;
        this.accentColor = accentColor;
    }
}
