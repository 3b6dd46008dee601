// Stand-in for androidx.compose.foundation.ClickableKt.clickable(onClick).
package androidx.compose.foundation;

public final class ClickableKt {
    /**
     * No ripple or semantics are added here.
     */
    public static V.o_2 clickable(V.o_2 m, p3.a_2 onClick) { return m.e(new V.Mod(V.Mod.CLICK, onClick, null)); }
}
