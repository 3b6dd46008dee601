// Stand-in for ColumnMeasurePolicy: a node with it is a column (vertical LinearLayout).
package t;

public final class x_2 extends s0.E {
    public x_2(d_2 arrangement, V.e_2 alignment) { super(COLUMN, arrangement, alignment); }
}
