/*
 * Carries a section's accent colour; the constructor keeps only accent.
 */
package app.core;

public final class SectionTheme {
    public final int accent;

    public SectionTheme(String name, int accent, int background) {
        this.accent = accent;
    }
}
