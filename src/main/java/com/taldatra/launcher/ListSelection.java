/*
 * Selects the item at index and shows its 1-based position, such as 3 / 10 for index 2 of ten. It
 * then clears pending and passes index to pendingIndex.l.
 */
package com.taldatra.launcher;

import java.util.List;

public final class ListSelection {
    public static void select(int index, J.b0_2 list, J.b0_2 selected, J.b0_2 info, J.b0_2 pending, J.g0_2 version, J.g0_2 pendingIndex) {
        List items = (List) list.getValue();
        selected.setValue(items.get(index));
        info.setValue((index + 1) + " / " + items.size());
        pending.setValue(Boolean.FALSE);
        pendingIndex.l(index);
    }
}
