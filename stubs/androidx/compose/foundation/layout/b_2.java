// Stand-in for androidx.compose.foundation.layout.BoxScopeInstance: a(m, alignment) = m.align(alignment).
package androidx.compose.foundation.layout;

public final class b_2 {
    public static final b_2 a = new b_2();

    public V.o_2 a(V.o_2 m, V.b_2 alignment) { return m.e(new V.Mod(V.Mod.ALIGN, alignment, null)); }
}
