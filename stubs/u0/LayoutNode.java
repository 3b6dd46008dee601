// Stand-in for androidx.compose.ui.node.LayoutNode: one node of the tree the composer builds. The
// setters (u0.h_2) fill policy (an s0.E saying what kind of view it is) and modifier;
// the primitives put their values in a..d; ComposeView keeps the node's view in view.
package u0;

import java.util.ArrayList;

public final class LayoutNode {
    public LayoutNode up;
    public final ArrayList<LayoutNode> kids = new ArrayList<>();
    public Object policy, modifier, a, b, c, d;
    public android.view.View view;
    public int shown = -1;
    public ArrayList<Object> keys;
}
