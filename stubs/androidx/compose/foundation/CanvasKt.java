// Stand-in for androidx.compose.foundation.CanvasKt.Canvas: a view whose onDraw runs onDraw(e0.d_2).
package androidx.compose.foundation;

public final class CanvasKt {
    public static void Canvas(V.o_2 m, p3.c_2 onDraw, J.p_2 c) {
        J.d_2.N(c, new s0.E(s0.E.CANVAS, null, null), m).a = onDraw;
        c.t();
    }
}
