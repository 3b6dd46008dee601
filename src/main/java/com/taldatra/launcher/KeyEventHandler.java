package com.taldatra.launcher;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Key handler for layout editing. modeState 0 selects entries, 1 moves the selected entry and 2
 * resizes it.
 */
public final class KeyEventHandler implements p3.c_2 {
    public final boolean reversed;
    public final AppState host;
    public final J.b0_2 listState;
    public final J.g0_2 indexState;
    public final J.g0_2 modeState;
    public final J.b0_2 flag;
    public final J.b0_2 pending;

    public KeyEventHandler(boolean z, AppState appState, J.b0_2 listState, J.g0_2 indexState, J.g0_2 modeState, J.b0_2 flag, J.b0_2 pending) {
        this.reversed = z;
        this.host = appState;
        this.listState = listState;
        this.indexState = indexState;
        this.modeState = modeState;
        this.flag = flag;
        this.pending = pending;
    }

    /**
     * The edit starts from the pending list when one exists, otherwise from the current list.
     * Entry k is replaced by its normalized copy, the list is rearranged, and the result goes to
     * state. k must be within the list.
     */
    public static final void updateList(J.b0_2 pendingState, J.b0_2 state, J.g0_2 indexState, LayoutEntry entry) {
        List list = (List) pendingState.getValue();

        ArrayList list2 = new ArrayList(list == null ? (List) state.getValue() : list);
        int k = indexState.k();
        float[] defaults = LayoutStore.defaults;
        list2.set(k, LayoutStore.normalize(entry));
        List list3 = LayoutStore.arrange(indexState.k(), list2);
        state.setValue(list3);
    }

    @Override
    public final Object a(Object obj) {
        KeyEvent event = ((m0.b_2) obj).a;
        Boolean result;
        // Only key-down events are handled; all others are consumed.
        if (!MathUtils.intEquals(m0.c_2.F(event), 2)) {
            result = Boolean.TRUE;
        } else {
            J.b0_2 listState = this.listState;
            J.g0_2 indexState = this.indexState;
            // Read before any key check, so the list must be non-empty with the index in range for
            // every key down.
            LayoutEntry entry = (LayoutEntry) ((List) listState.getValue()).get(indexState.k());
            int step;
            // reversed flips only horizontal moves; width changes and navigation ignore it.
            if (this.reversed) {
                step = -1;
            } else {
                step = 1;
            }
            long key = KeyMapping.toKey(event.getKeyCode());
            J.g0_2 modeState = this.modeState;
            // Keys b and j first drop back to mode 0. From mode 0 they save the list and set flag
            // to TV.
            if (!m0.a_2.a(key, m0.a_2.b) && !m0.a_2.a(key, m0.a_2.j)) {
                List list = null;
                J.b0_2 pending = this.pending;
                if (!m0.a_2.a(key, m0.a_2.g) && !m0.a_2.a(key, m0.a_2.i) && !m0.a_2.a(key, m0.a_2.n)) {
                    if (m0.a_2.a(key, m0.a_2.k)) {
                        // Pending is cleared first, so the visibility toggle builds from the
                        // current list.
                        pending.setValue(null);
                        updateList(pending, listState, indexState, LayoutEntry.copyWithMask(entry, 0, 0, 0, 0, !entry.visible, 95));
                    } else {
                        long right = m0.a_2.f;
                        if (!m0.a_2.a(key, right) && !m0.a_2.a(key, m0.a_2.e)) {
                            if (!m0.a_2.a(key, m0.a_2.c_3) && !m0.a_2.a(key, m0.a_2.d)) {
                                // Unhandled keys are reported as not consumed.
                                return Boolean.FALSE;
                            }
                            int delta;
                            if (m0.a_2.a(KeyMapping.toKey(event.getKeyCode()), m0.a_2.d)) {
                                delta = 1;
                            } else {
                                delta = -1;
                            }
                            int mode = modeState.k();
                            if (mode != 0) {
                                int height;
                                int mask;
                                int y;
                                // Any mode other than 0 and 1 resizes height by delta, and mode 1
                                // moves y.
                                if (mode != 1) {
                                    height = entry.height + delta;
                                    mask = 111;
                                    y = 0;
                                } else {
                                    y = entry.y + delta;
                                    height = 0;
                                    mask = 123;
                                }
                                updateList(pending, listState, indexState, LayoutEntry.copyWithMask(entry, 0, y, 0, height, false, mask));
                            } else {
                                List value = (List) listState.getValue();
                                indexState.l(ListNavigation.move(indexState.k(), delta, value));
                            }
                        } else {
                            // Key e negates step, so with reversed false, f moves x by +1 and e by
                            // -1. Width always grows on f.
                            if (!m0.a_2.a(KeyMapping.toKey(event.getKeyCode()), right)) {
                                step = -step;
                            }
                            int mode = modeState.k();
                            if (mode != 0) {
                                int width;
                                int mask;
                                int x;
                                if (mode != 1) {
                                    width = entry.width + (m0.a_2.a(KeyMapping.toKey(event.getKeyCode()), right) ? 1 : -1);
                                    mask = 119;
                                    x = 0;
                                } else {
                                    x = entry.x + step;
                                    mask = 125;
                                    width = 0;
                                }
                                updateList(pending, listState, indexState, LayoutEntry.copyWithMask(entry, x, 0, width, 0, false, mask));
                            } else {
                                List value = (List) listState.getValue();
                                indexState.l(ListNavigation.move(indexState.k(), m0.a_2.a(KeyMapping.toKey(event.getKeyCode()), right) ? 1 : -1, value));
                            }
                        }
                    }
                } else {
                    // Cycle between selecting, moving and resizing.
                    modeState.l((modeState.k() + 1) % 3);
                    // Entering mode 1 or 2 snapshots the pending list, or the current one, into
                    // pending. Returning to 0 sets pending to null.
                    if (modeState.k() != 0) {
                        list = (List) pending.getValue();
                        if (list == null) {
                            list = (List) listState.getValue();
                        }
                    }
                    pending.setValue(list);
                }
            } else if (modeState.k() > 0) {
                modeState.l(0);
                this.pending.setValue(null);
            } else {
                float[] defaults = LayoutStore.defaults;
                List value = (List) listState.getValue();
                LayoutStore.save(this.host, value);
                this.flag.setValue(app.core.ScreenMode.TV);
            }
            // Every handled key down is reported as consumed.
            result = Boolean.TRUE;
        }
        return result;
    }
}
