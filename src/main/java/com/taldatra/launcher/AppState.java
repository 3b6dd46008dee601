/*
 * Holds the launcher's shared values: home tiles, ordered items, profile, design, screen index and
 * the share server's token. dispatch and post run an action against this object on the main
 * thread, inline when already there and posted otherwise. reset returns the layout and selections
 * to their start values.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.math.BigInteger;
import java.security.SecureRandom;
import java.util.ArrayList;

/** The launcher's state; actions change it on the main thread. */
public final class AppState {
    public final Context context;
    // layout: home tiles (LayoutEntry); order: KeyedLabel items
    public final J.b0_2 layout = new J.j0_2(new ArrayList<>());
    public final J.b0_2 order = new J.j0_2(new ArrayList<>());
    public final J.b0_2 profile = new J.j0_2(null);
    public final J.b0_2 design = new J.j0_2(null);
    public final J.g0_2 screen = new J.g0_2(0);
    // the share server's token
    public final J.b0_2 token = new J.j0_2(new BigInteger(40, new SecureRandom()).toString(36));
    public final J.b0_2 tokenEnabled = new J.j0_2(Boolean.FALSE);
    private final Handler main = new Handler(Looper.getMainLooper());

    public AppState(Context context) {
        this.context = context;
    }

    /**
     * On the main thread the action runs before dispatch returns. From any other thread it is
     * queued, so its effect shows only later.
     */
    public final void dispatch(p3.c_2 action) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            action.a(this);
        } else {
            main.post(() -> action.a(this));
        }
    }

    public final void post(p3.c_2 action) {
        dispatch(action);
    }

    /** Back to the start; share settings stay. */
    public final void reset() {
        // The layout is handed to LayoutStore.load rather than cleared here; token and
        // tokenEnabled are not touched.
        LayoutStore.load(this);
        order.setValue(new ArrayList<>());
        profile.setValue(null);
        design.setValue(null);
        screen.l(0);
    }
}
