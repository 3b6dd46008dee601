/*
 * Adds each event it receives to a shared ConcurrentLinkedQueue and returns Unit. The kind
 * argument is not kept.
 */
package app.core;

import java.util.concurrent.ConcurrentLinkedQueue;

/** Kind 8: SulBridge posts into the event queue. */
public final class BridgeCallback implements p3.c_2 {
    public final ConcurrentLinkedQueue queue;

    public BridgeCallback(ConcurrentLinkedQueue queue, int kind) {
        this.queue = queue;
    }

    @Override
    public Object a(Object event) {
        // add on a ConcurrentLinkedQueue does not block and can be called from any thread; a null
        // event throws NullPointerException.
        queue.add(event);
        return kotlin.Unit.INSTANCE;
    }
}
