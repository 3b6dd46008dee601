package app.core;

import com.taldatra.launcher.Entry;

/** The list of one section: which entry is open. */
public final class ListLayout {
    public final J.b0_2 opened = J.d_2.S(null);

    /** Opens the entry of this section and activates it. */
    public void show(ListUtils section, Entry entry, a0.q_2 focusRequester, ScopeCallback onActivate) {
        opened.setValue(entry);
        onActivate.b();
    }
}
