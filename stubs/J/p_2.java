// Stand-in for androidx.compose.runtime.Composer: groups (W(key) ... q(false)) with slots, a u0.LayoutNode tree, restart groups (h ... v).
package J;

import java.util.ArrayList;

public class p_2 {
    public boolean O;   // inserting
    public int P;       // compoundKeyHash
    public final android.content.Context context;
    public final u0.LayoutNode root = new u0.LayoutNode();
    public final ArrayList<p3.a_2> after = new ArrayList<>();
    private final n0_2 locals;
    private final G top = new G(0, null);
    private G cur = top;
    private u0.LayoutNode parent = root;

    public static final class G {
        final int key;
        final G up;
        final int hash;
        boolean fresh = true, read, restart;
        p3.e_2 block;
        final ArrayList<Object> slots = new ArrayList<>();
        int at;
        ArrayList<G> kids = new ArrayList<>(), old;
        u0.LayoutNode node;

        G(int key, G up) {
            this.key = key;
            this.up = up;
            hash = up == null ? 0 : Integer.rotateLeft(up.hash, 3) ^ key;
        }

        /** updateScope */
        public void d(p3.e_2 block) {
            this.block = block;
        }

        void open() {
            old = kids;
            kids = new ArrayList<>();
            at = 0;
            read = false;
        }
    }

    public p_2(android.content.Context context) {
        this.context = context;
        locals = new n0_2(context);
    }

    /** One pass; groups not reached are dropped, effects wait for runEffects(). */
    public void compose(p3.e_2 content) {
        after.clear();
        cur = top;
        top.open();
        parent = root;
        root.kids.clear();
        O = top.fresh;
        P = 0;
        content.g(this, 0);
        while (cur != top) q(false);
        close(top);
        top.fresh = false;
    }

    public void runEffects() {
        for (p3.a_2 effect : new ArrayList<>(after)) effect.b();
        after.clear();
    }

    public void dispose() {
        top.open();
        close(top);
        top.fresh = true;
    }

    public void W(int key) {
        G p = cur;
        p.read = false;
        G g = null;
        if (p.old != null) {
            for (int i = 0; i < p.old.size() && g == null; i++) {
                if (p.old.get(i).key == key) g = p.old.remove(i);
            }
        }
        if (g == null) g = new G(key, p);
        else g.fresh = false;
        g.open();
        p.kids.add(g);
        cur = g;
        O = g.fresh;
        P = g.hash;
    }

    public void q(boolean node) {
        close(cur);
        cur = cur.up;
        O = cur.fresh;
        P = cur.hash;
        if (node) parent = parent.up;
    }

    public void t() { q(true); }

    public void u() { q(false); }

    private void close(G g) {
        if (g.old != null) for (G x : g.old) leave(x);
        g.old = null;
        while (g.slots.size() > g.at) drop(g.slots.remove(g.slots.size() - 1));
    }

    private void leave(G g) {
        for (Object slot : g.slots) drop(slot);
        for (G x : g.kids) leave(x);
    }

    private static void drop(Object slot) {
        if (slot instanceof d_2.Effect) ((d_2.Effect) slot).dispose();
    }

    /** startRestartGroup, with its own node so restart(g) can run it alone */
    public p_2 h(int key) {
        W(key);
        cur.restart = true;
        j0();
        return this;
    }

    /** endRestartGroup */
    public G v() {
        G g = cur;
        t();
        return g;
    }

    public G scope() {
        G g = cur;
        while (g != null && !g.restart) g = g.up;
        return g;
    }

    /** Runs a restart group again alone; false when it is gone. */
    public boolean restart(G g) {
        // This runs the group again at once when called, whereas Compose queues an invalidated
        // scope and recomposes it on a later frame.
        int i = g.up.kids.indexOf(g), n = g.node.up.kids.indexOf(g.node);
        if (i < 0 || n < 0 || g.block == null) return false;
        cur = g.up;
        parent = g.node.up;
        cur.kids.remove(i);
        parent.kids.remove(n);
        cur.old = new ArrayList<>(java.util.List.of(g));
        g.block.g(this, 1);
        cur.kids.add(i, cur.kids.remove(cur.kids.size() - 1));
        parent.kids.add(n, parent.kids.remove(parent.kids.size() - 1));
        cur.old = null;
        cur = top;
        parent = root;
        return true;
    }

    public boolean D() { return false; }

    public boolean C() { return O; }

    /** skipToGroupEnd */
    public void Q() {
        G g = cur;
        if (g.old != null) {
            for (G x : g.old) keep(x);
            g.kids.addAll(g.old);
            g.old.clear();
        }
        g.at = g.slots.size();
    }

    private void keep(G g) {
        if (g.node != null) parent.kids.add(g.node);
        else for (G x : g.kids) keep(x);
    }

    public Object M() {
        G g = cur;
        g.read = true;
        if (g.at == g.slots.size()) g.slots.add(l_2.a);
        return g.slots.get(g.at++);
    }

    /** updateRememberedValue */
    public void g0(Object value) {
        G g = cur;
        if (g.read) g.slots.set(g.at - 1, value);
        else g.slots.add(g.at++, value);
        g.read = false;
    }

    public boolean g(Object value) {
        Object old = M();
        if (old != l_2.a && java.util.Objects.equals(old, value)) return false;
        g0(value);
        return true;
    }

    public boolean i(Object value) {
        Object old = M();
        if (old == value && old != l_2.a) return false;
        g0(value);
        return true;
    }

    public boolean e(int value) { return g(value); }

    /** consume(CompositionLocal) */
    public Object l(Object local) { return ((p3.c_2) local).a(context); }

    public n0_2 n() { return locals; }

    public n0_2 z() { return locals; }

    public void a0() { W(125); }

    public void m(u0.i_2 factory) {
        cur.node = (u0.LayoutNode) factory.b();
        use();
    }

    public void j0() {
        if (cur.node == null) cur.node = new u0.LayoutNode();
        use();
    }

    private void use() {
        u0.LayoutNode n = cur.node;
        n.up = parent;
        n.kids.clear();
        parent.kids.add(n);
        parent = n;
    }

    /** The node being set up. */
    public u0.LayoutNode node() { return parent; }
}
