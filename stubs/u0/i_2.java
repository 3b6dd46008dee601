// Stand-in for ComposeUiNode.Constructor (Function0 node factory): makes a new u0.LayoutNode.
package u0;

public final class i_2 implements p3.a_2 {
    @Override
    public Object b() { return new LayoutNode(); }
}
