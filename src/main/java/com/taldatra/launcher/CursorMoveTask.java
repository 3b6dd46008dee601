package com.taldatra.launcher;

import android.content.Context;

/** Moves the cursor by dx, dy. */
public final class CursorMoveTask implements Runnable {
    public final Context context;
    public final float dx;
    public final float dy;

    public CursorMoveTask(Context context, float dx, float dy) {
        this.context = context;
        this.dx = dx;
        this.dy = dy;
    }

    @Override
    public final void run() {
        if (!TouchOverlay.showOverlay(this.context)) return;
        TouchOverlay.cursorX = MathUtils.clamp(TouchOverlay.cursorX + this.dx, 0f, TouchOverlay.screenWidth - 1f);
        TouchOverlay.cursorY = MathUtils.clamp(TouchOverlay.cursorY + this.dy, 0f, TouchOverlay.screenHeight - 1f);
        TouchOverlay.layoutParams.x = (int) TouchOverlay.cursorX;
        TouchOverlay.layoutParams.y = (int) TouchOverlay.cursorY;
        try {
            TouchOverlay.windowManager.updateViewLayout(TouchOverlay.overlayView, TouchOverlay.layoutParams);
        } catch (Throwable ignored) {
            // detached meanwhile; the next move adds a new one
            TouchOverlay.overlayView = null;
        }
        TouchOverlay.scheduleHide();
    }
}
