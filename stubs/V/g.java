// Stand-in for androidx.compose.ui.BiasAlignment (horizontal and vertical bias, -1 to 1).
package V;

public final class g implements b_2 {
    public g(float h, float v) { }
}
