// Stand-in for a merged library lambda; kind 3: contentType of items(list), null for every item.
package D;

public final class L_2 implements p3.c_2 {
    public final Object items;

    public L_2(int kind, Object items) {
        this.items = items;
    }

    @Override
    public Object a(Object index) {
        ((java.util.List) items).get((Integer) index);
        return null;
    }
}
