package com.taldatra.launcher;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

/** Version of the local APK list; a bump reloads it. */
public final class CounterStore {
    public static final MutableIntState counter = SnapshotIntStateKt.mutableIntStateOf(0);

    private CounterStore() {
    }

    public static void set(int value) {
        counter.setIntValue(value);
    }
}
