// Stand-in for kotlinx.coroutines.BuildersKt.launch$default.
package z3;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class w_2 {
    private w_2() {
    }

    public static T_2 r(u_2 scope, Object context, Object start, p3.e_2 block, int mask) {
        // A null context or start also gets the default here, while launch$default decides by the
        // mask alone.
        CoroutineContext ctx = (mask & 1) != 0 || context == null ? EmptyCoroutineContext.INSTANCE : (CoroutineContext) context;
        CoroutineStart how = (mask & 2) != 0 || start == null ? CoroutineStart.DEFAULT : (CoroutineStart) start;
        return new T_2(BuildersKt.launch(scope, ctx, how, (kotlin.jvm.functions.Function2) block));
    }
}
