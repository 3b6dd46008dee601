// Stand-in for androidx.compose.ui.Alignment.Horizontal (BiasAlignment.Horizontal).
package V;

public final class e_2 {
    public e_2(float bias) { }
}
