// Stand-in for androidx.compose.ui.ZIndexElement. The first commit builds it with no argument (the value was lost): 1 keeps the rail above the content.
package androidx.compose.ui;

public final class ZIndexElement implements V.o_2 {
    public final float zIndex;

    public ZIndexElement() { this(1.0F); }

    public ZIndexElement(float zIndex) { this.zIndex = zIndex; }
}
