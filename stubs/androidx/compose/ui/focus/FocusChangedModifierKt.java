// Stand-in for androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged; the handler gets
// Boolean focused (where Compose passes a FocusState).
package androidx.compose.ui.focus;

public final class FocusChangedModifierKt {
    public static V.o_2 onFocusChanged(V.o_2 m, p3.c_2 handler) { return m.e(new V.Mod(V.Mod.FOCUSED, handler, null)); }
}
