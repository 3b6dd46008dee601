package app.core;

import java.util.concurrent.CancellationException;

/** A player screen job (e.g. the bars' auto-hide). */
public final class Controller {
    public final kotlinx.coroutines.Job job;

    public Controller(kotlinx.coroutines.Job job) {
        this.job = job;
    }

    public final void reset(CancellationException cause) { job.cancel(cause); }
}
