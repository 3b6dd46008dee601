package app.core;

import android.os.Handler;

/** A player screen task run after a delay; scheduler() restarts it. */
public final class Session {
    public final Handler handler;
    public final Runnable task;
    public final long delayMs;

    public Session(Handler handler, Runnable task, long delayMs) {
        this.handler = handler;
        this.task = task;
        this.delayMs = delayMs;
    }

    public final void scheduler() {
        handler.removeCallbacks(task);
        handler.postDelayed(task, delayMs);
    }
}
