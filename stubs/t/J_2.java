// Stand-in for androidx.compose.foundation.layout.FlowLayoutKt.FlowRow: a row of what content draws.
package t;

public final class J_2 {
    public static void a(V.o_2 m, Object horizontal, Object vertical, int maxItems, int maxLines, Object overflow,
            Object content, J.p_2 c, int changed, int defaults) {
        J.d_2.N(c, new s0.E(s0.E.FLOW, horizontal, vertical), m == null ? V.l_2.a : m);
        ((p3.f_2) content).f(h0_2.a, c, 0);
        c.t();
    }
}
