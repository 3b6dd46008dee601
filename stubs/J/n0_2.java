// Stand-in for androidx.compose.runtime.CompositionLocalMap: the locals a node is given; here the
// composition's Context, from which the locals are read (J.p_2.l).
package J;

public final class n0_2 {
    public n0_2(android.content.Context a) { }
}
