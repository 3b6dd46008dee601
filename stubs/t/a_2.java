// Stand-in for androidx.compose.foundation.layout.WindowInsets: the system bar insets in px.
package t;

public final class a_2 {
    public final float left, top, right, bottom;

    public a_2(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
