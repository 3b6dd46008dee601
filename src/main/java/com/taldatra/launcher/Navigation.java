package com.taldatra.launcher;

import java.util.ArrayList;
import java.util.List;

/** Screen navigation: the opened playlist levels and the position counters that screens watch. */
public final class Navigation {
    public static final List<Object> playlistStack = new ArrayList<>();

    public static void setPosition(J.g0_2 position, int value) {
        position.l(value);
    }

    /** Bumps the position so the list is read again, then dispatches the action. */
    public static void refresh(AppState app, J.g0_2 position, DeferredAction then) {
        position.l(position.k() + 1);
        app.dispatch(then);
    }
}
