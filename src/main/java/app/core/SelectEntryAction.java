/*
 * Handles a click on a list row. It moves the cursor to the row's index. It then toggles the
 * entry's id in the selection list, or, when there is no selection list, passes the entry to
 * onSelect.
 */
package app.core;

import com.taldatra.launcher.ListEntry;

import java.util.ArrayList;
import java.util.List;

/** Tag 1: click on a list row. */
public final class SelectEntryAction implements p3.a_2 {
    public final int index;
    public final p3.c_2 onSelect;
    public final ListEntry entry;
    public final J.g0_2 cursor;
    public final J.b0_2 selection;

    public SelectEntryAction(int index, p3.c_2 onSelect, ListEntry entry, J.g0_2 cursor, J.b0_2 selection, int tag) {
        this.index = index;
        this.onSelect = onSelect;
        this.entry = entry;
        this.cursor = cursor;
        this.selection = selection;
    }

    @Override
    public Object b() {
        cursor.l(index);
        List selected = (List) selection.getValue();
        // A null selection means plain selecting; any list, even an empty one, means toggling.
        if (selected != null) {
            List next = new ArrayList(selected);
            // remove returns false when the id was absent, so it is added instead: ["a", "b"] with
            // id "b" becomes ["a"], and with id "c" becomes ["a", "b", "c"].
            if (!next.remove(entry.id)) {
                next.add(entry.id);
            }
            selection.setValue(next);
        } else {
            onSelect.a(entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}
