package s3;

/** Reads a delegated state's value (the getter R8 merged here). */
public final class a_2 {
    public static Object e(J.b0_2 state) {
        return state.getValue();
    }
}
