/*
 * When the selection state holds a list, even an empty one, the list goes to onRemove and the
 * selection is then cleared to null. With no selection, the long-press action runs instead. The
 * tag argument is accepted but not kept.
 */
package app.core;

import java.util.List;

/** Tag 1: a list row's first action: remove the selection, else the long press. */
public final class RemoveEntryAction implements p3.a_2 {
    public final p3.c_2 onRemove;
    public final p3.a_2 onLongPress;
    public final J.b0_2 selection;

    public RemoveEntryAction(p3.c_2 onRemove, p3.a_2 onLongPress, J.b0_2 selection, int tag) {
        this.onRemove = onRemove;
        this.onLongPress = onLongPress;
        this.selection = selection;
    }

    @Override
    public Object b() {
        List selected = (List) selection.getValue();
        if (selected != null) {
            onRemove.a(selected);
            selection.setValue(null);
        } else {
            onLongPress.b();
        }
        return kotlin.Unit.INSTANCE;
    }
}
