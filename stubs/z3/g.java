// Stand-in for kotlinx.coroutines.CancellableContinuation: y() = isActive, k(value) resumes.
package z3;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CancellableContinuation;

public class g implements g3.c_2 {
    public final CancellableContinuation<Object> a;

    public g(CancellableContinuation<?> continuation) {
        this.a = (CancellableContinuation<Object>) continuation;
    }

    public final boolean y() { return a.isActive(); }

    public final void k(Object value) { a.resumeWith(value); }

    @Override
    public final CoroutineContext getContext() { return a.getContext(); }

    @Override
    public final void resumeWith(Object result) { a.resumeWith(result); }
}
