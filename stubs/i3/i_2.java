// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda; l = create, o = invokeSuspend.
package i3;

import kotlin.coroutines.Continuation;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements g3.c_2 {
    public i_2(int arity, g3.c_2 completion) {
        super(arity, completion);
    }

    public abstract g3.c_2 l(g3.c_2 completion, Object value);

    public abstract Object o(Object result);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return l(g3.c_2.of(completion), value);
    }

    /** Function2.invoke, as a compiled Kotlin suspend lambda has it. */
    public Object invoke(Object receiver, Object completion) {
        return ((i_2) create(receiver, (Continuation) completion)).o(kotlin.Unit.INSTANCE);
    }

    @Override
    protected final Object invokeSuspend(Object result) { return o(result); }
}
