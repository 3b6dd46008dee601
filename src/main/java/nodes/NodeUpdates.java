package nodes;

/** Outlined node updates of the decompiled layouts (the Updater.set calls of a Row or Column node). */
public final class NodeUpdates {
    private NodeUpdates() {
    }

    public static u0.h_2 setColumnPolicy(J.p_2 composer, t.x_2 policy, J.p_2 same, J.n0_2 locals) {
        J.d_2.Y(composer, policy, u0.j_2.f);
        J.d_2.Y(same, locals, u0.j_2.e);
        return u0.j_2.g;
    }

    public static u0.h_2 setRowPolicy(J.p_2 composer, t.f0_2 policy, J.p_2 same, J.n0_2 locals) {
        J.d_2.Y(composer, policy, u0.j_2.f);
        J.d_2.Y(same, locals, u0.j_2.e);
        return u0.j_2.g;
    }

    public static void updateCompoundKey(int key, J.p_2 composer, int same, u0.h_2 setter) {
        composer.g0(key);
        J.d_2.Y(composer, same, setter);
    }
}
