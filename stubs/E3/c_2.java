// Stand-in for kotlinx.coroutines.internal.ContextScope (what CoroutineScope(context) makes).
package E3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Job;

public final class c_2 implements z3.u_2 {
    private final CoroutineContext context;

    public c_2(CoroutineContext context) {
        this.context = context.get(Job.Key) != null ? context : context.plus(kotlinx.coroutines.JobKt.Job(null));
    }

    @Override
    public CoroutineContext getCoroutineContext() { return context; }

    @Override
    public String toString() { return "CoroutineScope(coroutineContext=" + context + ")"; }
}
