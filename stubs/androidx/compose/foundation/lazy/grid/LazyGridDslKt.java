// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridDslKt.LazyVerticalGrid(GridCells.Fixed): rows of columns items.
package androidx.compose.foundation.lazy.grid;

public final class LazyGridDslKt {
    public static void LazyVerticalGrid(int columns, V.o_2 m, p3.c_2 content, J.p_2 c) {
        v.i_2 scope = new v.i_2();
        content.a(scope);
        J.d_2.N(c, new s0.E(s0.E.GRID, columns, null), m);
        for (int row = 0; row * columns < scope.size(); row++) {
            c.W(row);
            // Each row gets its own Row node here; the real grid has none.
            J.d_2.N(c, t.e0_2.b(t.k_2.a, V.b_2.K1, c, 0), V.l_2.a);
            for (int i = row * columns; i < Math.min(scope.size(), (row + 1) * columns); i++) scope.emit(i, c);
            c.t();
            c.q(false);
        }
        c.t();
    }
}
