/*
 * Holds the arguments for one Forms.screen call so the call can run later as a two-argument
 * function. g casts its first argument to the composer and unboxes the second without using its
 * value. It then calls Forms.screen with the stored item, enabled flag, modifier and three
 * callbacks. The stored flags go in with bit 0x1 set, passed through J.d_2.c0, and g always
 * returns Unit.
 */
package app.core;

public final class ComposeWrapperLambda implements p3.e_2 {
    public final Category item;
    public final boolean enabled;
    public final V.o_2 modifier;
    public final p3.a_2 firstCallback;
    public final p3.a_2 secondCallback;
    public final p3.a_2 thirdCallback;
    public final int flags;

    public ComposeWrapperLambda(
            final Category item,
            final boolean enabled,
            final V.o_2 modifier,
            final p3.a_2 firstCallback,
            final p3.a_2 secondCallback,
            final p3.a_2 thirdCallback,
            final int flags
    ) {
        this.item = item;
        this.enabled = enabled;
        this.modifier = modifier;
        this.firstCallback = firstCallback;
        this.secondCallback = secondCallback;
        this.thirdCallback = thirdCallback;
        this.flags = flags;
    }

    @Override
    public final Object g(final Object obj, final Object obj2) {
        final J.p_2 composer = (J.p_2) obj;
        ((Integer) obj2).intValue();
        Forms.screen(
                item, enabled, modifier, firstCallback, secondCallback, thirdCallback,
                composer,
                J.d_2.c0(this.flags | 0x1)
        );
        return kotlin.Unit.INSTANCE;
    }
}
