// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion's getters, as fields and as methods.
package u0;

public final class j_2 {
    public static final i_2 b = new i_2();
    public static final h_2 f = new h_2(0), e = new h_2(1), g = new h_2(2), d = new h_2(3);

    public static i_2 a() { return b; }

    public static h_2 d() { return d; }
}
