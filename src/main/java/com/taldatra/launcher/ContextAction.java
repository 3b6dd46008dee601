package com.taldatra.launcher;

import android.content.Context;
import android.provider.Settings;

public final class ContextAction implements p3.a_2 {
    public final int kind;
    public final Context context;

    public ContextAction(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 13:
                // Test Bluetooth
                if (!ScreenLearner.open(this.context, "bluetooth", Settings.ACTION_BLUETOOTH_SETTINGS)) {
                    ui.Toasts.show(this.context, "ما قدرنا نفتح شاشة البلوتوث");
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
