// Stand-in for androidx.compose.foundation.layout.BoxKt.Box: content(b_2 BoxScope, composer, changed).
package androidx.compose.foundation.layout;

public final class BoxKt {
    public static void Box(V.o_2 m, p3.f_2 content, J.p_2 c) {
        J.d_2.N(c, t.p_2.e(V.b_2.c, false), m);
        content.f(b_2.a, c, 0);
        c.t();
    }
}
