// Stand-in for androidx.compose.runtime's statics under one short name: F currentCompositeKeyHash, c0 updateChangedFlags, S/T/U mutable(Int/Long)StateOf.
package J;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class d_2 {
    public static int F(p_2 c) { return c.P; }

    /** Updater.set */
    public static void Y(p_2 c, Object value, u0.h_2 setter) { setter.g(c.node(), value); }

    /** Starts a node (policy, locals, modifier); end it with c.t(). */
    public static u0.LayoutNode N(p_2 c, s0.E policy, V.o_2 m) {
        c.a0();
        if (c.O) c.m(u0.j_2.b);
        else c.j0();
        // Y applies each value on every pass, unlike Compose's Updater.set, which applies a value
        // only when inserting or when it has changed.
        Y(c, policy, u0.j_2.f);
        Y(c, c.n(), u0.j_2.e);
        Y(c, V.a_2.d(c, m), u0.j_2.d);
        return c.node();
    }

    public static int c0(int flags) {
        int low = flags & 0x12492492, high = flags & 0x24924924;
        return (flags & ~(0x12492492 | 0x24924924)) | low | (high >> 1) | ((low << 1) & high);
    }

    public static j0_2 S(Object value) { return new j0_2<>(value); }

    public static g0_2 T(int value) { return new g0_2(value); }

    public static h0_2 U(long value) { return new h0_2(value); }

    /** remember */
    public static Object r(p3.a_2 init, p_2 c) {
        Object v = c.M();
        if (v == l_2.a) {
            v = init.b();
            c.g0(v);
        }
        return v;
    }

    /** SideEffect */
    public static void i(p3.a_2 effect, p_2 c) { c.after.add(effect); }

    /** DisposableEffect(key) */
    public static void b(Object key, p3.c_2 effect, p_2 c) { start(key, effect, 0, c); }

    /** rememberCoroutineScope */
    public static E3.c_2 s(p_2 c) {
        Object v = c.M();
        if (!(v instanceof Effect)) {
            v = new Effect(null, 2, null);
            c.g0(v);
        }
        return (E3.c_2) ((Effect) v).handle;
    }

    private static void start(Object key, Object body, int kind, p_2 c) {
        Object v = c.M();
        if (v instanceof Effect && java.util.Objects.equals(((Effect) v).key, key)) return;
        Effect old = v instanceof Effect ? (Effect) v : null;
        Effect next = new Effect(key, kind, body);
        c.g0(next);
        c.after.add(new p3.a_2() {
            @Override
            public Object b() {
                if (old != null) old.dispose();
                next.run();
                return kotlin.Unit.INSTANCE;
            }
        });
    }

    /** A remembered effect: its result (kind 0) or coroutine scope (kind 2). */
    static final class Effect {
        final Object key, body;
        final int kind;
        Object handle;

        Effect(Object key, int kind, Object body) {
            this.key = key;
            this.kind = kind;
            this.body = body;
            if (kind == 2) handle = new E3.c_2(kotlinx.coroutines.Dispatchers.getMain());
        }

        void run() {
            handle = ((p3.c_2) body).a(J_2.a);
        }

        void dispose() {
            if (handle instanceof androidx.compose.runtime.DisposableEffectResult) {
                ((androidx.compose.runtime.DisposableEffectResult) handle).dispose();
            } else if (handle instanceof CoroutineScope) {
                CoroutineScopeKt.cancel((CoroutineScope) handle, null);
            }
        }
    }
}
