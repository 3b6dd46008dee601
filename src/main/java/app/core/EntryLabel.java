/*
 * Draws one list row's text, coloured with the accent when the entry id equals query and with the
 * default colour otherwise.
 */
package app.core;

import com.taldatra.launcher.ListEntry;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/** A list row's label. */
public final class EntryLabel implements p3.e_2 {
    public final boolean selected;
    public final ListEntry entry;
    public final String query;
    public final Set keys;
    public final Integer keyNumber;

    public EntryLabel(boolean selected, ListEntry entry, String query, Set keys, Integer keyNumber) {
        this.selected = selected;
        this.entry = entry;
        this.query = query;
        this.keys = keys;
        this.keyNumber = keyNumber;
    }

    @Override
    public Object g(Object composer, Object changed) {
        // Parts in order: a check mark when selected, the number and a dot, the label, then a
        // keyboard mark when keys contains the id. For example, selected, number 3, label News and
        // an id in keys give ✓ 3. News ⌨.
        String text = (selected ? "✓ " : "") + (keyNumber != null ? keyNumber + ". " : "") + entry.label
                + (keys != null && keys.contains(entry.id) ? " ⌨" : "");
        // areEqual also treats a null id and a null query as equal, so that row is drawn in the
        // accent colour.
        long color = Intrinsics.areEqual(entry.id, query) ? Palette.accent : c0.q_2.v();
        androidx.compose.material3.TextKt.Text(text, V.l_2.a, color, m6.k_2.S(16), null, (J.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
