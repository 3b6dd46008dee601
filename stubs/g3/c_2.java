// Stand-in for kotlin.coroutines.Continuation; of() wraps one from kotlinx-coroutines.
package g3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c_2 extends Continuation<Object> {
    static c_2 of(Continuation<?> c) {
        if (c == null || c instanceof c_2) {
            return (c_2) c;
        }
        final Continuation<Object> foreign = (Continuation<Object>) c;
        return new c_2() {
            @Override
            public CoroutineContext getContext() { return foreign.getContext(); }

            @Override
            public void resumeWith(Object result) { foreign.resumeWith(result); }
        };
    }
}
