// Stand-in for kotlinx.coroutines.Job: wraps the real Job in a.
package z3;

import java.util.concurrent.CancellationException;

public final class T_2 {
    public final kotlinx.coroutines.Job a;

    public T_2(kotlinx.coroutines.Job job) {
        this.a = job;
    }

    /** cancel(cause) */
    public final void c(CancellationException cause) { a.cancel(cause); }
}
