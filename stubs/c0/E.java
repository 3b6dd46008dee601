// Stand-in for androidx.compose.ui.graphics.Shape: corner radius in dp (0 = RectangleShape).
package c0;

public final class E {
    public E(float radius) { }
}
