// Stand-in for androidx.compose.ui.Modifier.Companion, the empty modifier (a).
package V;

public final class l_2 implements o_2 {
    public static final l_2 a = new l_2();

    @Override
    public o_2 e(o_2 other) { return other; }
}
