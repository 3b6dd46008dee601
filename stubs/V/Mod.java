// Stand-in for Compose's modifier elements (one class, a kind each); ComposeView reads click, key, focus and size.
package V;

import java.util.List;

public final class Mod implements o_2 {
    public static final int CHAIN = 0, CLICK = 1, KEY = 2, FOCUS = 3, PADDING = 5, SIZE = 6,
            WEIGHT = 7, BACKGROUND = 8, CLIP = 9, ALIGN = 10, COMPOSED = 11;
    public final int kind;
    public final Object a, b;

    public Mod(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public static void flat(Object m, List<Object> out) {
        if (m instanceof Mod && ((Mod) m).kind == CHAIN) {
            flat(((Mod) m).a, out);
            flat(((Mod) m).b, out);
        } else if (m != null && m != l_2.a) {
            out.add(m);
        }
    }
}
