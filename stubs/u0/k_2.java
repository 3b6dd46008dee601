// Stand-in for androidx.compose.ui.node.ComposeUiNode.Companion (I1 is the instance).
package u0;

public final class k_2 {
    public static final k_2 I1 = new k_2();
}
