/*
 * Small string and state helpers shared by screens.
 */
package text;

/** Small text helpers the screens share. */
public final class Text {
    private Text() {
    }

    /**
     * The builder keeps what it had, so reusing it carries earlier text into the result.
     */
    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static void setCursorMode(J.g0_2 state, int mode) {
        state.l(mode);
    }

    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }
}
