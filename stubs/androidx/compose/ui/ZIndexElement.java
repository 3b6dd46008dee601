// Stand-in for androidx.compose.ui.ZIndexElement (Modifier.zIndex). The first commit builds it with
// no argument (the value was lost); that one is 1, which keeps the rail above the content at 0.
package androidx.compose.ui;

public final class ZIndexElement implements V.o_2 {
    public final float zIndex;

    public ZIndexElement() { this(1.0F); }

    public ZIndexElement(float zIndex) { this.zIndex = zIndex; }
}
