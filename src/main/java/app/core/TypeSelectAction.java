/*
 * Sets the setup type from kind and moves the step to 1: kind 0 gives "m3u", kind 1 gives
 * "xtream", and any other kind gives "phone".
 */
package app.core;

/** A setup type card: kind 0 M3U, 1 Xtream, 2 phone. */
public final class TypeSelectAction implements p3.a_2 {
    public final J.b0_2 typeState;
    public final J.g0_2 stepState;
    public final int kind;

    public TypeSelectAction(J.b0_2 typeState, J.g0_2 stepState, int kind) {
        this.typeState = typeState;
        this.stepState = stepState;
        this.kind = kind;
    }

    @Override
    public Object b() {
        switch (kind) {
            case 0:
                typeState.setValue("m3u");
                break;
            case 1:
                typeState.setValue("xtream");
                break;
            default:
                typeState.setValue("phone");
                break;
        }
        // SetupScreen.show treats step 1 with type "phone" as pairing, so the phone card starts
        // pairing the next time show runs.
        stepState.l(1);
        return kotlin.Unit.INSTANCE;
    }
}
