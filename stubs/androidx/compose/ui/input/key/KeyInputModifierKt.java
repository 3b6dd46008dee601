// Stand-in for androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent: handler(m0.b_2) -> Boolean.
package androidx.compose.ui.input.key;

public final class KeyInputModifierKt {
    public static V.o_2 onKeyEvent(V.o_2 m, p3.c_2 handler) { return m.e(new V.Mod(V.Mod.KEY, handler, null)); }
}
