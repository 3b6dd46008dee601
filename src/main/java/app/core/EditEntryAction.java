/*
 * A click action that passes its fixed list entry to the editor callback. The tag argument is not
 * kept.
 */
package app.core;

import com.taldatra.launcher.ListEntry;

/** Tag 1: a list row's edit action. */
public final class EditEntryAction implements p3.a_2 {
    public final p3.c_2 editor;
    public final ListEntry entry;

    public EditEntryAction(p3.c_2 editor, ListEntry entry, int tag) {
        this.editor = editor;
        this.entry = entry;
    }

    @Override
    public Object b() {
        editor.a(entry);
        return kotlin.Unit.INSTANCE;
    }
}
