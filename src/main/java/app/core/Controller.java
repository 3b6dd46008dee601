package app.core;

import java.util.concurrent.CancellationException;

/** A running job of the player screen (such as the bars' auto-hide); reset cancels it. */
public final class Controller {
    public final kotlinx.coroutines.Job job;

    public Controller(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public final void reset(CancellationException cause) { job.cancel(cause); }
}
