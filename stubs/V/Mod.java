// Stand-in for the modifier elements of Compose (one class, a kind each): ComposeView reads click,
// key, focus, size and z elements; layout ones (padding, weight, background, clip, align) are kept.
package V;

import java.util.List;

public final class Mod implements o_2 {
    public static final int CHAIN = 0, CLICK = 1, KEY = 2, FOCUS = 3, FOCUSED = 4, PADDING = 5, SIZE = 6,
            WEIGHT = 7, BACKGROUND = 8, CLIP = 9, ALIGN = 10, COMPOSED = 11;
    public final int kind;
    public final Object a, b;

    public Mod(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /** The elements of a modifier chain, in order. */
    public static void flat(Object m, List<Object> out) {
        if (m instanceof Mod && ((Mod) m).kind == CHAIN) {
            flat(((Mod) m).a, out);
            flat(((Mod) m).b, out);
        } else if (m != null && m != l_2.a) {
            out.add(m);
        }
    }
}
