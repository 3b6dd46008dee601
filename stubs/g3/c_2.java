// Stand-in for kotlin.coroutines.Continuation under its short library name. of() lets a
// Continuation made by kotlinx-coroutines pass where the app's code expects this name.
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
