// Stand-in for androidx.compose.foundation.layout.RowKt.rowMeasurePolicy.
package t;

public final class e0_2 {
    /**
     * Makes a new policy on each call, while Compose remembers it.
     */
    public static f0_2 b(b_2 arrangement, V.f_2 alignment, J.p_2 c, int changed) { return new f0_2(arrangement, alignment); }
}
