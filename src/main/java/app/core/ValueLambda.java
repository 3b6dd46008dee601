package app.core;

/** Kind 0 hands out its theme (a lazy holder's initialiser); kind 2 makes it the current theme. */
public final class ValueLambda implements p3.a_2 {
    public final SectionTheme theme;
    public final int kind;

    public ValueLambda(SectionTheme theme, int kind) {
        this.theme = theme;
        this.kind = kind;
    }

    @Override
    public final Object b() {
        if (kind == 0) {
            return theme;
        }
        // Written only on a change, so applying it again does not recompose the screen.
        if (SectionThemes.current.getValue() != theme) {
            SectionThemes.current.setValue(theme);
        }
        return c3.n_2.a;
    }
}
