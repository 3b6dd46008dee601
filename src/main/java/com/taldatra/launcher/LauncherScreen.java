/*
 * submit merges the typed source into the per-screen slots and saves only when no slot is empty.
 * Until then it keeps the partial list, clears value, passes the first empty position to index.l
 * and reports an error. Once every slot is filled, it writes the list as JSON under the layout
 * key, records that key as the layout and sets open to false.
 */
package com.taldatra.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/** The multi-screen setup: a ScreenLayout and one source per screen, kept in prefs "sul_screens" under the layout's key. */
public final class LauncherScreen {
    // outline of the selected screen
    public static final c0.E selection = y.g.b(12f);

    public static void submit(Context ctx, J.b0_2 layout, J.b0_2 slots, J.b0_2 value, J.g0_2 index, J.b0_2 error, J.b0_2 open) {
        ScreenLayout l = (ScreenLayout) layout.getValue();
        if (l == null) {
            error.setValue(app.core.Strings.localized("اختر ترتيب الشاشات", "Choose a layout"));
            return;
        }
        List<String> list = new ArrayList<>();
        List old = (List) slots.getValue();
        // The list always has exactly screenCount slots: old [a] on three screens gives [a, "",
        // ""], and old entries past the count are dropped.
        for (int i = 0; i < l.screenCount; i++) list.add(old != null && i < old.size() ? String.valueOf(old.get(i)) : "");
        String v = value.getValue() == null ? "" : ((String) value.getValue()).trim();
        if (!v.isEmpty() && index.k() < l.screenCount) list.set(index.k(), v);
        slots.setValue(list);
        value.setValue("");
        int empty = list.indexOf("");
        if (empty >= 0) {
            index.l(empty);
            error.setValue(app.core.Strings.localized("كل شاشة تحتاج مصدر", "Every screen needs a source"));
            return;
        }
        ctx.getSharedPreferences("sul_screens", 0).edit().putString(l.key, new JSONArray(list).toString()).putString("layout", l.key).apply();
        error.setValue(null);
        open.setValue(Boolean.FALSE);
    }
}
