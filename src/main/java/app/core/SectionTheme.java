package app.core;

/** A section's colours (ARGB): accent and background. */
public final class SectionTheme {
    public final String name;
    public final int accent;
    public final int background;

    public SectionTheme(String name, int accent, int background) {
        this.name = name;
        this.accent = accent;
        this.background = background;
    }
}
