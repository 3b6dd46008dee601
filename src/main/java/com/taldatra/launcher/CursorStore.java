package com.taldatra.launcher;

import androidx.compose.runtime.MutableIntState;

public final class CursorStore {
    private CursorStore() {
    }

    /** Sets the int state (a list version the screen reloads on). */
    public static void update(MutableIntState state, int value) { state.setIntValue(value); }
}
