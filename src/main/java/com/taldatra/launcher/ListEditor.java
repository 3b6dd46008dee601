/*
 * Clamps index to the list's bounds (0 for an empty list), clears picked, editing and status, and
 * passes the clamped position to focus.l and scroll.l.
 */
package com.taldatra.launcher;

import java.util.List;

public final class ListEditor {
    public static void update(int index, J.b0_2 list, J.b0_2 picked, J.b0_2 editing, J.b0_2 status,
                              J.g0_2 focus, J.g0_2 scroll) {
        int last = ((List) list.getValue()).size() - 1;
        int at = Math.max(0, Math.min(index, last));
        picked.setValue(null);
        editing.setValue(Boolean.FALSE);
        status.setValue(null);
        focus.l(at);
        scroll.l(at);
    }
}
