// Stand-in for androidx.compose.material3.TextFieldKt.TextField (label shown as hint).
package androidx.compose.material3;

public final class TextFieldKt {
    public static void TextField(String value, p3.c_2 onValueChange, String label, boolean password, V.o_2 m, J.p_2 c) {
        u0.LayoutNode n = J.d_2.N(c, new s0.E(s0.E.FIELD, null, null), m);
        n.a = value;
        n.b = onValueChange;
        n.c = label;
        // Compose's TextField has no boolean password flag.
        n.d = password;
        c.t();
    }
}
