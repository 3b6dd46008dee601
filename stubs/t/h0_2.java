// Stand-in for androidx.compose.foundation.layout.RowScopeInstance (also the FlowRow scope here).
package t;

public final class h0_2 {
    public static final h0_2 a = new h0_2();

    /** Modifier.weight(weight, fill) */
    public V.o_2 a(float weight, boolean fill) { return new V.Mod(V.Mod.WEIGHT, weight, fill); }
}
