/*
 * Carries values for UiHelpers.resumeWork. o() stores the incoming value in result, sets
 * stateBits' sign bit and hands this object to resumeWork.
 */
package app.core;

public final class ResumeState extends i3.c_2 {
    public Object result;
    public int resultIndex;
    public a0.q_2 loader;
    public int position;
    public int stateBits;

    @Override
    public final Object o(Object value) {
        this.result = value;
        // Sign bit marks a resumed call for resumeWork.
        this.stateBits |= Integer.MIN_VALUE;
        return UiHelpers.resumeWork(null, this);
    }

    public ResumeState(g3.c_2 continuation) {
        super(continuation);
    }
}
