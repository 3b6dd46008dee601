// Stand-in for kotlinx.coroutines.CancellableContinuationImpl.
package z3;

public final class l_2 extends g {
    public l_2(kotlinx.coroutines.CancellableContinuation<?> continuation) {
        super(continuation);
    }
}
