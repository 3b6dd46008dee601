/*
 * Builds one button per home tile from actions.layout and, as the click callback, flips the
 * clicked tile's visible flag. f reads the current tile list and labels each button with an eye or
 * a no-entry mark before the title. a(id) copies the list and replaces every tile with that id. It
 * then puts the copy into actions.layout and saves it through LayoutStore.
 */
package com.taldatra.launcher;

import java.util.ArrayList;
import java.util.List;

/** Kind 4: the full edit card's show/hide button per home tile; the instance is also their click callback. */
public final class StateContent implements p3.f_2, p3.c_2 {
    public final AppState actions;
    public final int kind;

    public StateContent(AppState actions, int kind) {
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        List tiles = (List) actions.layout.getValue();
        for (int i = 0; i < tiles.size(); i++) {
            LayoutEntry e = (LayoutEntry) tiles.get(i);
            composer.W(i);
            androidx.compose.material3.ButtonKt.Button((e.visible ? "👁 " : "🚫 ") + e.title,
                    new app.core.BoundAction(e.id, null, this), V.l_2.a, composer);
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a(Object id) {
        // A fresh list is built and set, so the state receives a different list object from the
        // one it held.
        ArrayList list = new ArrayList((List) actions.layout.getValue());
        for (int i = 0; i < list.size(); i++) {
            LayoutEntry e = (LayoutEntry) list.get(i);
            if (e.id.equals(id)) {
                list.set(i, LayoutEntry.copyWithMask(e, 0, 0, 0, 0, !e.visible, 30));
            }
        }
        actions.layout.setValue(list);
        LayoutStore.save(actions, list);
        return kotlin.Unit.INSTANCE;
    }
}
