package com.taldatra.launcher;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Moves an item of the app's ordered list one place earlier (op 0) or later (op 1). */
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
        int j = this.op == 0 ? i - 1 : i + 1;
        if (i >= 0 && j >= 0 && j < list.size()) {
            Collections.swap(list, i, j);
            st.order.setValue(list);
        }
        return c3.n_2.a;
    }
}
