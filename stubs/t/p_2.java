// Stand-in for androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy: a box (FrameLayout).
package t;

public final class p_2 {
    public static s0.E e(V.b_2 alignment, boolean propagateMinConstraints) {
        return new s0.E(s0.E.BOX, alignment, propagateMinConstraints);
    }
}
