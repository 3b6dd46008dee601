// Stand-in for androidx.compose.foundation.layout.PaddingKt: h = padding(all), l = padding(start, top, end, bottom, $default mask).
package androidx.compose.foundation.layout;

public final class a_2 {
    public static V.o_2 h(V.o_2 m, float all) { return l(m, all, all, all, all, 0); }

    public static V.o_2 l(V.o_2 m, float start, float top, float end, float bottom, int mask) {
        float[] p = {(mask & 1) != 0 ? 0 : start, (mask & 2) != 0 ? 0 : top, (mask & 4) != 0 ? 0 : end, (mask & 8) != 0 ? 0 : bottom};
        return m.e(new V.Mod(V.Mod.PADDING, p, null));
    }
}
