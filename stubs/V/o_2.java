// Stand-in for androidx.compose.ui.Modifier: e(other) is then(other).
package V;

public interface o_2 {
    default o_2 e(o_2 other) { return other == l_2.a ? this : new Mod(Mod.CHAIN, this, other); }
}
