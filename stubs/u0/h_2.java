// Stand-in for the ComposeUiNode setter lambdas: kind 0 measure policy, 1 composition locals, 2 composite key hash, 3 modifier.
package u0;

public final class h_2 implements p3.e_2 {
    public final int kind;

    public h_2(int kind) { this.kind = kind; }

    @Override
    public Object g(Object node, Object value) {
        LayoutNode n = (LayoutNode) node;
        switch (kind) {
            case 0: n.policy = value; break;
            case 1: case 2: break;   // locals and hash are not kept
            default: n.modifier = value; break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
