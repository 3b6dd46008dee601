package app.core;

import com.taldatra.launcher.Entry;

/** The list of one section: which entry is open, in which section, and where focus returns when it closes. */
public final class ListLayout {
    public final J.b0_2 opened = J.d_2.S(null);
    public ListUtils section;
    public a0.q_2 returnFocus;

    /** Opens the entry of this section and activates it. */
    public void show(ListUtils section, Entry entry, a0.q_2 focusRequester, ScopeCallback onActivate) {
        this.section = section;
        this.returnFocus = focusRequester;
        opened.setValue(entry);
        onActivate.b();
    }
}
