// Stand-in for androidx.compose.ui.ComposedModifierKt: b = composed(factory), d = materializeModifier.
package V;

public final class a_2 {
    public static o_2 b(o_2 m, p3.f_2 factory) { return m.e(new Mod(Mod.COMPOSED, factory, null)); }

    public static o_2 d(J.p_2 c, o_2 m) {
        if (m instanceof Mod) {
            Mod x = (Mod) m;
            if (x.kind == Mod.CHAIN) return d(c, (o_2) x.a).e(d(c, (o_2) x.b));
            // The factory's result is not expanded again, unlike in Compose.
            if (x.kind == Mod.COMPOSED) return (o_2) ((p3.f_2) x.a).f(l_2.a, c, 0);
        }
        return m;
    }
}
