/*
 * Five lazily built SectionTheme values: one per section plus a "default" fallback. Kotlin's lazy
 * runs each initializer on the first getValue(). current is seeded with fallback.getValue() while
 * the class initializes, so fallback is built at class load and the other four wait for first use.
 */
package app.core;

/** Per-section themes; current: the one applied last. */
public final class SectionThemes {
    public static final kotlin.Lazy home = kotlin.LazyKt.lazy(new ValueLambda(new SectionTheme("home", 0xFF4FC3F7, 0xFF0B1A2A), 0));
    public static final kotlin.Lazy movies = kotlin.LazyKt.lazy(new ValueLambda(new SectionTheme("movies", 0xFFFF8A65, 0xFF1E0F0B), 0));
    public static final kotlin.Lazy series = kotlin.LazyKt.lazy(new ValueLambda(new SectionTheme("series", 0xFFBA68C8, 0xFF170D1E), 0));
    public static final kotlin.Lazy extras = kotlin.LazyKt.lazy(new ValueLambda(new SectionTheme("extras", 0xFF81C784, 0xFF0C1A0E), 0));
    public static final kotlin.Lazy fallback = kotlin.LazyKt.lazy(new ValueLambda(new SectionTheme("default", 0xFF90A4AE, 0xFF101418), 0));
    public static final J.b0_2 current = J.d_2.S(fallback.getValue());

    private SectionThemes() {
    }
}
