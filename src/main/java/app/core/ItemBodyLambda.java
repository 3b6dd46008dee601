/*
 * Item content for a lazy row of choices. For each index it draws a button labelled by
 * ItemContentLambda.label, prefixed with "● " when selected.k() equals that index. The button's
 * click passes the index to selected.l.
 */
package app.core;

import java.util.List;

/** Kind 0: an item of a category row. */
public final class ItemBodyLambda implements p3.g {
    public final List items;
    public final J.g0_2 selected;

    public ItemBodyLambda(List items, J.g0_2 selected, int kind) {
        this.items = items;
        this.selected = selected;
    }

    @Override
    public Object j(Object scope, Object indexArg, Object composer, Object changed) {
        int index = ((Number) indexArg).intValue();
        String text = (selected.k() == index ? "● " : "") + ItemContentLambda.label(items.get(index));
        androidx.compose.material3.ButtonKt.Button(text, new p3.a_2() {
            @Override
            public Object b() {
                selected.l(index);
                return kotlin.Unit.INSTANCE;
            }
        }, V.l_2.a, (J.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
