// Stand-in for androidx.compose.foundation.layout.RowKt.Row: content(t.h0_2, composer, changed).
package androidx.compose.foundation.layout;

public final class RowKt {
    public static void Row(V.o_2 m, p3.f_2 content, J.p_2 c) {
        // Arrangement and alignment are fixed here, not parameters.
        J.d_2.N(c, t.e0_2.b(t.k_2.a, V.b_2.K1, c, 0), m);
        content.f(t.h0_2.a, c, 0);
        c.t();
    }
}
