// Stand-in for androidx.compose.foundation.layout.FillElement: direction 0 vertical, 1 horizontal, 2 both.
package androidx.compose.foundation.layout;

public final class FillElement implements V.o_2 {
    public FillElement(int direction, float fraction) { }
}
