package com.taldatra.launcher;

import android.view.View;
import android.view.WindowManager;

/** Fades the notice out over 250 ms, then removes its window; a view already gone is ignored. */
public final class RemoveOverlayTask implements Runnable {
    public final View view;
    public final WindowManager windowManager;

    public RemoveOverlayTask(View view, WindowManager windowManager) {
        this.view = view;
        this.windowManager = windowManager;
    }

    @Override
    public final void run() {
        this.view.animate().alpha(0f).setDuration(250L).withEndAction(() -> {
            try {
                this.windowManager.removeView(this.view);
            } catch (Throwable ignored) {
            }
        }).start();
    }
}
