// Stand-in for androidx.compose.ui.node.LayoutNode; the primitives put their values in a..d.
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
