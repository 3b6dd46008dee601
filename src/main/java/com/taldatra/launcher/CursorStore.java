package com.taldatra.launcher;

import androidx.compose.runtime.MutableIntState;

public final class CursorStore {
    private CursorStore() {
    }

    public static void update(MutableIntState state, int value) { state.setIntValue(value); }
}
