// Stand-in for androidx.compose.foundation.layout.SizeKt: fillMax* (FillElement), height, size, width.
package androidx.compose.foundation.layout;

public final class c_2 {
    public static final FillElement c = new FillElement(2, 1.0F);

    public static V.o_2 a(V.o_2 m, float fraction) { return m.e(new FillElement(0, fraction)); }

    public static V.o_2 c(V.o_2 m) { return m.e(c); }

    public static V.o_2 d(V.o_2 m, float fraction) { return m.e(new FillElement(1, fraction)); }

    public static V.o_2 e(V.o_2 m) { return d(m, 1.0F); }

    public static V.o_2 f(V.o_2 m, float height) { return size(m, Float.NaN, height); }

    public static V.o_2 j(V.o_2 m, float size) { return size(m, size, size); }

    public static V.o_2 m(V.o_2 m, float width) { return size(m, width, Float.NaN); }

    public static V.o_2 size(V.o_2 m, float w, float h) { return m.e(new V.Mod(V.Mod.SIZE, w, h)); }
}
