// Stand-in for androidx.compose.foundation.layout.Arrangement: a = Start, c = Top, h(dp) = spacedBy.
package t;

public final class k_2 implements b_2, d_2 {
    public static final k_2 a = new k_2(0), c = new k_2(0);

    public k_2(float space) { }

    public static k_2 h(float space) { return new k_2(space); }
}
