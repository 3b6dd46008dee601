// Stand-in for androidx.compose.foundation.ImageKt.Image (i0.f_2 vector or c0.g bitmap): an ImageView.
package androidx.compose.foundation;

public final class ImageKt {
    public static void Image(Object image, String description, V.o_2 m, J.p_2 c) {
        u0.LayoutNode n = J.d_2.N(c, new s0.E(s0.E.IMAGE, null, null), m);
        n.a = image;
        n.c = description;
        c.t();
    }
}
