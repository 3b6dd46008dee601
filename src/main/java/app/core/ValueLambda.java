package app.core;

/** Kind 0: a lazy initialiser; kind 2: makes the theme current. */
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
        // only on a change, so reapplying does not recompose
        if (SectionThemes.current.getValue() != theme) {
            SectionThemes.current.setValue(theme);
        }
        return kotlin.Unit.INSTANCE;
    }
}
