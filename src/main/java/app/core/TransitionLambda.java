package app.core;

/** Kind 8: the section switch's transition spec: the cross-fade time in ms for the target section. */
public final class TransitionLambda implements p3.c_2 {
    public final int kind;

    public TransitionLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object target) {
        // The tools section opens at once; the others cross-fade over 240 ms.
        return kind == 8 && target != Section.EXTRAS ? 240 : 0;
    }
}
