package com.taldatra.launcher;

import android.accessibilityservice.AccessibilityService;
import android.content.ComponentName;
import android.content.Intent;
import android.view.accessibility.AccessibilityEvent;

/** Gives the cursor its gestures and overlay window, and reports opened screens to ScreenLearner. */
public final class LauncherAccessibilityService extends AccessibilityService {
    @Override
    protected void onServiceConnected() {
        AccessibilityHolder.service = this;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        TouchOverlay.removeOverlay();
        AccessibilityHolder.service = null;
        return super.onUnbind(intent);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent e) {
        if (e.getEventType() == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED && e.getPackageName() != null && e.getClassName() != null) {
            ScreenLearner.offer(this, new ComponentName(e.getPackageName().toString(), e.getClassName().toString()));
        }
    }

    @Override
    public void onInterrupt() {
        // Nothing is spoken or played, so there is nothing to stop.
    }
}
