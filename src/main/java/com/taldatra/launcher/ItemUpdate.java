package com.taldatra.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Moves an item of the app's ordered list one place earlier (op 0, 2) or later (op 1, 3), into the home layout. */
public final class ItemUpdate implements p3.c_2 {
    public final KeyedLabel item;
    public final int op;

    public ItemUpdate(KeyedLabel item, int op) {
        this.item = item;
        this.op = op;
    }

    @Override
    public final Object a(Object obj) {
        AppState st = (AppState) obj;
        List<Object> list = new ArrayList<>((List) st.order.getValue());
        int i = list.indexOf(this.item);
        int j = this.op % 2 == 0 ? i - 1 : i + 1;
        if (i >= 0 && j >= 0 && j < list.size()) {
            // a move (op 0, 1) is undone by the opposite one (3 - op), which pushes no undo
            if (this.op < 2) {
                BackStack.push(new app.core.BoundAction(st, null, new ItemUpdate(this.item, 3 - this.op)));
            }
            Collections.swap(list, i, j);
            LayoutStore.order(st, list);
        }
        return kotlin.Unit.INSTANCE;
    }
}
