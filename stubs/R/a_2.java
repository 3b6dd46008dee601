// Stand-in for androidx.compose.runtime.internal.ComposableLambdaImpl: runs block in a group keyed by key.
package R;

public final class a_2 implements p3.e_2, p3.f_2, p3.g {
    public final int key;
    public final Object block;

    /**
     * tracked is ignored, and blocks run in plain groups, not the restart groups
     * ComposableLambdaImpl opens.
     */
    public a_2(int key, Object block, boolean tracked) {
        this.key = key;
        this.block = block;
    }

    @Override
    public Object g(Object composer, Object changed) {
        ((J.p_2) composer).W(key);
        Object r = ((p3.e_2) block).g(composer, changed);
        ((J.p_2) composer).q(false);
        return r;
    }

    @Override
    public Object f(Object p1, Object composer, Object changed) {
        ((J.p_2) composer).W(key);
        Object r = ((p3.f_2) block).f(p1, composer, changed);
        ((J.p_2) composer).q(false);
        return r;
    }

    @Override
    public Object j(Object p1, Object p2, Object composer, Object changed) {
        ((J.p_2) composer).W(key);
        Object r = ((p3.g) block).j(p1, p2, composer, changed);
        ((J.p_2) composer).q(false);
        return r;
    }
}
