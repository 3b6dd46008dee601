/*
 * Activating the entry stores it in the playOnce state, replacing any entry held before.
 */
package app.core;

import com.taldatra.launcher.Entry;

/** Kind 1: activation of an opened entry. */
public final class ScopeCallback implements p3.a_2 {
    public final Entry entry;
    public final J.b0_2 playOnce;

    public ScopeCallback(Entry entry, J.b0_2 playOnce, int kind) {
        this.entry = entry;
        this.playOnce = playOnce;
    }

    @Override
    public Object b() {
        playOnce.setValue(entry);
        return kotlin.Unit.INSTANCE;
    }
}
