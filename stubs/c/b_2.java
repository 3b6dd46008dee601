// Stand-in for R8 outlines of repeated composer calls (and one float expression) under one short name.
package c;

public final class b_2 {
    /** q(b) for each flag */
    public static void A(J.p_2 c, boolean a, boolean b, boolean d) {
        c.q(a);
        c.q(b);
        c.q(d);
    }

    public static float a(int a, float b, float c, float d) { return (a * b + c) * d; }

    /** startReplaceGroup twice, then rememberedValue. */
    public static Object i(int k1, int k2, J.p_2 c) {
        c.W(k1);
        c.W(k2);
        return c.M();
    }

    /** endReplaceGroup, startReplaceGroup(key), then rememberedValue. */
    public static Object k(int key, J.p_2 c, boolean end) {
        c.q(end);
        c.W(key);
        return c.M();
    }

    /** updateRememberedValue(hash), then Updater.set(value). */
    public static void z(int hash, J.p_2 c, int value, u0.h_2 setter) {
        c.g0(hash);
        J.d_2.Y(c, value, setter);
    }
}
