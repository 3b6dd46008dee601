// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder: a(key, content) runs content
// in a group keyed by key, so each key keeps its own remembered values; b(composer) remembers one.
package S;

public final class i_2 {
    public void a(Object key, p3.e_2 content, J.p_2 composer, int changed) {
        composer.W(key == null ? 0 : key.hashCode());
        content.g(composer, 0);
        composer.q(false);
    }

    public static i_2 b(J.p_2 composer) {
        return (i_2) J.d_2.r(new p3.a_2() {
            @Override
            public Object b() { return new i_2(); }
        }, composer);
    }
}
