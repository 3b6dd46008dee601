/*
 * Records the opened entry: show stores it in the observable opened value and then runs
 * onActivate.
 */
package app.core;

import com.taldatra.launcher.Entry;

public final class ListLayout {
    public final J.b0_2 opened = J.d_2.S(null);

    public void show(ListUtils section, Entry entry, a0.q_2 focusRequester, ScopeCallback onActivate) {
        opened.setValue(entry);
        onActivate.b();
    }
}
