// Stand-in for androidx.compose.foundation.lazy.LazyDslKt: LazyColumn / LazyRow draw every item.
package androidx.compose.foundation.lazy;

public final class LazyDslKt {
    public static void LazyColumn(V.o_2 m, p3.c_2 content, J.p_2 c) { list(s0.E.LAZY_COLUMN, m, content, c); }

    public static void LazyRow(V.o_2 m, p3.c_2 content, J.p_2 c) { list(s0.E.LAZY_ROW, m, content, c); }

    private static void list(int kind, V.o_2 m, p3.c_2 content, J.p_2 c) {
        u.h_2 scope = new u.h_2();
        content.a(scope);
        J.d_2.N(c, new s0.E(kind, null, null), m);
        for (int i = 0; i < scope.size(); i++) scope.emit(i, c);
        c.t();
    }
}
