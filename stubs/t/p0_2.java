// Stand-in for WindowInsetsPaddingKt.ModifierLocalConsumedWindowInsets.
package t;

public final class p0_2 {
    public static final t0.g a = new t0.g("ConsumedWindowInsets");
}
