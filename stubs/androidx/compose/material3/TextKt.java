// Stand-in for androidx.compose.material3.TextKt.Text (color c0.q_2.a = unspecified, fontSize m6.k_2.S(sp) or 0).
package androidx.compose.material3;

public final class TextKt {
    public static void Text(String text, V.o_2 m, J.p_2 c) { Text(text, m, c0.q_2.a, 0L, null, c); }

    public static void Text(String text, V.o_2 m, long color, long fontSize, I0.z_2 weight, J.p_2 c) {
        u0.LayoutNode n = J.d_2.N(c, new s0.E(s0.E.TEXT, null, null), m);
        n.a = text;
        n.b = color;
        n.c = fontSize;
        n.d = weight;
        c.t();
    }
}
