/*
 * The work happens in o, which takes the entry's id out of the stored recents and then replaces
 * state's value with a list that lacks it. l copies the job with a new completion, and g chains l
 * and o.
 */
package com.taldatra.launcher;

import java.util.ArrayList;
import java.util.List;

/** Removes an entry from the recently opened ones and drops it from the list state that shows them. */
public final class RemoveEntryJob extends i3.i_2 implements p3.e_2 {
    public final Entry entry;
    public final J.b0_2 state;

    public RemoveEntryJob(Entry entry, J.b0_2 state, g3.c_2 completion) {
        super(2, completion);
        this.entry = entry;
        this.state = state;
    }

    @Override
    public final g3.c_2 l(g3.c_2 completion, Object obj) {
        return new RemoveEntryJob(this.entry, this.state, completion);
    }

    @Override
    public final Object o(Object obj) {
        o6.a_2.c0(obj);
        // Recents.remove reloads the stored list before removing the id and writing the list back,
        // so the id goes even if items was out of date.
        Recents.remove(Recents.app, this.entry.id);
        List<Object> left = new ArrayList<>();
        // Entries are matched by id rather than by identity, and a new list is built instead of
        // editing the one on show.
        for (Object o : (List) this.state.getValue()) if (!((Entry) o).id.equals(this.entry.id)) left.add(o);
        this.state.setValue(left);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((RemoveEntryJob) l((g3.c_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
    }
}
