/*
 * Maps an index to a key: the index, cast to Number, picks an element of items, and that element
 * is passed to keyOf, whose result is returned.
 */
package app.core;

import java.util.List;

/** Kind 9: a grid item's key. */
public final class GridItemLambda implements p3.c_2 {
    public final p3.c_2 keyOf;
    public final List items;

    public GridItemLambda(p3.c_2 keyOf, int kind, List items) {
        this.keyOf = keyOf;
        this.items = items;
    }

    @Override
    public Object a(Object index) {
        return keyOf.a(items.get(((Number) index).intValue()));
    }
}
