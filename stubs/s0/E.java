// Stand-in for androidx.compose.ui.layout.MeasurePolicy: only the kind of view a node is.
package s0;

public class E {
    public static final int BOX = 0, COLUMN = 1, ROW = 2, FLOW = 3, LAZY_COLUMN = 4, LAZY_ROW = 5, GRID = 6,
            TEXT = 7, BUTTON = 8, FIELD = 9, IMAGE = 10, VIEW = 11, CANVAS = 12, SPACER = 13;
    public final int kind;

    public E(int kind, Object a, Object b) {
        this.kind = kind;
    }
}
