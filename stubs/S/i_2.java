// Stand-in for androidx.compose.runtime.saveable.SaveableStateHolder: a(key, content) keeps each key's remembered values.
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
