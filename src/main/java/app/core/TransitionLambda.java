package app.core;

/** Kind 8: the section switch's cross-fade time (ms). */
public final class TransitionLambda implements p3.c_2 {
    public final int kind;

    public TransitionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object target) {
        return kind == 8 && target != Section.EXTRAS ? 240 : 0;
    }
}
