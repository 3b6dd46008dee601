// Stand-in for androidx.compose.animation.AnimatedContentKt.AnimatedContent, without animation.
package androidx.compose.animation;

public final class AnimatedContentKt {
    public static void AnimatedContent(Object target, V.o_2 modifier, p3.g content, J.p_2 c) {
        J.d_2.N(c, t.p_2.e(V.b_2.c, false), modifier);
        c.W(java.util.Objects.hashCode(target));
        // Old content leaves at once, with no exit.
        content.j(m.k_2.a, target, c, 0);
        c.q(false);
        c.t();
    }
}
