// Stand-in for androidx.compose.ui.focus.FocusRequesterModifierKt.focusRequester.
package androidx.compose.ui.focus;

public final class a_2 {
    public static V.o_2 b(V.o_2 m, FocusRequester requester) { return m.e(new V.Mod(V.Mod.FOCUS, requester, null)); }
}
