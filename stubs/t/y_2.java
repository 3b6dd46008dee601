// Stand-in for androidx.compose.foundation.layout.ColumnScope(Instance); a(m) = m.weight(1f).
package t;

public final class y_2 {
    public static final y_2 b = new y_2();

    public static V.o_2 a(V.o_2 m) { return m.e(new V.Mod(V.Mod.WEIGHT, 1.0F, true)); }
}
