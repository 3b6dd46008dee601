// Stand-in for kotlinx.coroutines.CancellableContinuationImpl under its short library name: the
// waiter a page client resumes (kept in a one-slot array).
package z3;

public final class l_2 extends g {
    public l_2(kotlinx.coroutines.CancellableContinuation<?> continuation) {
        super(continuation);
    }
}
