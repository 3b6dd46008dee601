// Stand-in for androidx.compose.foundation.BackgroundKt.background(color, shape).
package androidx.compose.foundation;

public final class a_2 {
    public static V.o_2 b(V.o_2 m, long color, c0.E shape) { return m.e(new V.Mod(V.Mod.BACKGROUND, color, shape)); }
}
