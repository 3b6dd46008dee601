// Stand-in for androidx.compose.runtime.CompositionLocalMap; locals are read from the Context (J.p_2.l).
package J;

public final class n0_2 {
    public n0_2(android.content.Context a) { }
}
