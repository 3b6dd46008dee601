// Stand-in for androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy.
package t;

public final class v_2 {
    /**
     * Makes a new policy on each call, while Compose remembers it.
     */
    public static x_2 a(d_2 arrangement, V.e_2 alignment, J.p_2 c, int changed) { return new x_2(arrangement, alignment); }
}
