/*
 * Serves as both a click and a content lambda; kind is not stored, so behaviour depends only on
 * which method is called. b flips the Boolean held in first. f, when given a modifier, places this
 * object in a Column with that modifier; given anything else, it draws a heading and one toggle
 * button each for movies and series.
 */
package app.core;

/** Kind 0: the setup form's import options; kind 1: a click flipping the Boolean state first. */
public final class OptionsContent implements p3.f_2, p3.a_2 {
    public final Object first;
    public final Object second;
    public final Object third;

    public OptionsContent(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object b() {
        J.b0_2 state = (J.b0_2) first;
        // null and FALSE both become TRUE; only TRUE becomes FALSE.
        state.setValue(!Boolean.TRUE.equals(state.getValue()));
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object f(Object modifier, Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        if (modifier instanceof V.o_2) {
            androidx.compose.foundation.layout.ColumnKt.Column((V.o_2) modifier, this, composer);
            return kotlin.Unit.INSTANCE;
        }
        Labels.text(0, 0, 0, m6.k_2.S(16), Palette.muted, null, composer, null, Labels.localized("خيارات الاستيراد", "Import options"));
        J.b0_2 movies = (J.b0_2) second;
        J.b0_2 series = (J.b0_2) third;
        // Each toggle gets its own OptionsContent holding only its state in first, so a click
        // flips just that option; the box shows ☑ only when the value is TRUE.
        Labels.button(0, 12, composer, null, null, (Boolean.TRUE.equals(movies.getValue()) ? "☑ " : "☐ ")
                + Labels.localized("استيراد الأفلام", "Import movies"), new OptionsContent(movies, null, null, 1), false);
        Labels.button(0, 12, composer, null, null, (Boolean.TRUE.equals(series.getValue()) ? "☑ " : "☐ ")
                + Labels.localized("استيراد المسلسلات", "Import series"), new OptionsContent(series, null, null, 1), false);
        return kotlin.Unit.INSTANCE;
    }
}
