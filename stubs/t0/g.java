// Stand-in for androidx.compose.ui.modifier.ProvidableModifierLocal (name only).
package t0;

public final class g {
    public g(String name) { }
}
