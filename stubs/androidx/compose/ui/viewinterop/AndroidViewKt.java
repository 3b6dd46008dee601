// Stand-in for androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView (update, if given, runs on every pass).
package androidx.compose.ui.viewinterop;

public final class AndroidViewKt {
    public static void AndroidView(p3.c_2 factory, V.o_2 m, p3.c_2 update, J.p_2 c) {
        u0.LayoutNode n = J.d_2.N(c, new s0.E(s0.E.VIEW, null, null), m);
        n.a = factory;
        n.b = update;
        c.t();
    }
}
