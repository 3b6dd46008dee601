// Stand-in for a merged library lambda; kind 3: composed factory of Modifier.windowInsetsPadding(insets).
package D;

public final class b0_2 implements p3.f_2 {
    public final t.a_2 insets;

    public b0_2(t.a_2 insets, int kind) {
        this.insets = insets;
    }

    @Override
    public Object f(Object m, Object composer, Object changed) {
        return androidx.compose.foundation.layout.a_2.l((V.o_2) m, insets.left, insets.top, insets.right, insets.bottom, 0);
    }
}
