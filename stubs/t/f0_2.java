// Stand-in for RowMeasurePolicy: a node with it is a row (horizontal LinearLayout).
package t;

public final class f0_2 extends s0.E {
    public f0_2(b_2 arrangement, V.f_2 alignment) { super(ROW, arrangement, alignment); }
}
