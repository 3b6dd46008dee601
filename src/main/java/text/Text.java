package text;

/** Small text helpers the screens share. */
public final class Text {
    private Text() {
    }

    /** Appends both strings to sb and returns what it holds. */
    public static String concat(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    /** Writes the mode into the int state. */
    public static void setCursorMode(J.g0_2 state, int mode) {
        state.l(mode);
    }

    /** prefix + number, e.g. "رابط " + position. */
    public static String prefixed(int number, String prefix) {
        return prefix + number;
    }
}
