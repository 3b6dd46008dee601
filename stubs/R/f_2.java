// Stand-in for androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda.
package R;

public final class f_2 {
    /**
     * Makes a new lambda on each call; Compose remembers one and updates it.
     */
    public static a_2 b(int key, Object block, J.p_2 composer) { return new a_2(key, block, true); }
}
