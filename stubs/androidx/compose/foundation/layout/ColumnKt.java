// Stand-in for androidx.compose.foundation.layout.ColumnKt.Column: content(t.y_2, composer, changed).
package androidx.compose.foundation.layout;

public final class ColumnKt {
    public static void Column(V.o_2 m, p3.f_2 content, J.p_2 c) {
        // Arrangement and alignment are fixed here, not parameters.
        J.d_2.N(c, t.v_2.a(t.k_2.c, V.b_2.N1, c, 0), m);
        content.f(t.y_2.b, c, 0);
        c.t();
    }
}
