package tasks;

import android.content.Context;

import com.taldatra.launcher.TouchOverlay;

/** Cursor overlay follow-ups posted to the main thread by TouchOverlay. */
public final class OverlayTask implements Runnable {
    public final int kind;
    public final Context context;

    public OverlayTask(int kind, Context context) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 17:
                // A new menu size: a shown cursor is rebuilt at the new size.
                if (TouchOverlay.overlayView == null) return;
                TouchOverlay.removeOverlay();
                if (TouchOverlay.showOverlay(this.context)) TouchOverlay.scheduleHide();
                return;
            case 18:
            case 19:
                // After a swipe or tap the cursor stays shown and the hide timer restarts.
                if (TouchOverlay.showOverlay(this.context)) TouchOverlay.scheduleHide();
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
