/*
 * j builds the cell at index from items and keys read by the same index, so the two lists must
 * stay in step. The cell is marked "● " when its key, passed through D3.t_2(20).a, equals
 * chosenKey's value, and its click stores that same value.
 */
package com.taldatra.launcher;

import android.content.Context;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/** A grid cell: items[index] as a button; clicking makes it the chosen item and remembers its key. */
public final class GridContentLambda implements p3.g {
    public final List items;
    public final List keys;
    public final J.b0_2 chosen;
    public final J.b0_2 chosenKey;

    public GridContentLambda(List items, Context context, List keys, J.b0_2 chosen, J.b0_2 chosenKey) {
        this.items = items;
        this.keys = keys;
        this.chosen = chosen;
        this.chosenKey = chosenKey;
    }

    @Override
    public Object j(Object scope, Object indexArg, Object composer, Object changed) {
        int index = ((Number) indexArg).intValue();
        Object item = items.get(index);
        // The click stores this converted key rather than keys[index], so the check on the next
        // line matches after a click.
        Object key = new D3.t_2(20).a(keys.get(index));
        String text = (Intrinsics.areEqual(key, chosenKey.getValue()) ? "● " : "") + app.core.ItemContentLambda.label(item);
        androidx.compose.material3.ButtonKt.Button(text, new p3.a_2() {
            @Override
            public Object b() {
                chosen.setValue(item);
                chosenKey.setValue(key);
                return kotlin.Unit.INSTANCE;
            }
        }, V.l_2.a, (J.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
