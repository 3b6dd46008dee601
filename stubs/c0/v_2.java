// Stand-in for androidx.compose.ui.graphics.Color (the boxed value class) and its constants.
package c0;

public final class v_2 {
    public static final long b = q_2.u(), c = q_2.v(), f = 0L;   // Black, White, Transparent
    public static final int h = 0;   // the class's $stable marker
    public final long a;

    public v_2(long a) { this.a = a; }
}
