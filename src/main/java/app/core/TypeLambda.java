/*
 * For an item index, returns the simple class name of that list item, or null for a null item.
 */
package app.core;

import java.util.List;

/** Kinds 3, 15, 27: content type of lazy items. */
public final class TypeLambda implements p3.c_2 {
    public final Object items;

    public TypeLambda(int kind, Object items) {
        this.items = items;
    }

    @Override
    public Object a(Object index) {
        // items must be a List and index must be in range, or the cast or get throws; a Movie at
        // index 2 gives "Movie".
        Object item = ((List) items).get(((Number) index).intValue());
        return item == null ? null : item.getClass().getSimpleName();
    }
}
