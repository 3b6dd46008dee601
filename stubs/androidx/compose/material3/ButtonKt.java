// Stand-in for androidx.compose.material3.ButtonKt.Button with a text label: a Button.
package androidx.compose.material3;

public final class ButtonKt {
    public static void Button(String label, p3.a_2 onClick, V.o_2 m, J.p_2 c) {
        u0.LayoutNode n = J.d_2.N(c, new s0.E(s0.E.BUTTON, null, null), m);
        n.a = label;
        n.b = onClick;
        c.t();
    }
}
