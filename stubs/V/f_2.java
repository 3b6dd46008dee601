// Stand-in for androidx.compose.ui.Alignment.Vertical (BiasAlignment.Vertical).
package V;

public final class f_2 {
    public f_2(float bias) { }
}
