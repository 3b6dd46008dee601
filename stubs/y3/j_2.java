// Stand-in for kotlin.text.StringsKt.
package y3;

import java.util.List;
import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    /** contains(other, ignoreCase) */
    public static boolean G0(CharSequence s, CharSequence other, boolean ignoreCase) { return StringsKt.contains(s, other, ignoreCase); }

    /** isBlank() */
    public static boolean R0(CharSequence s) { return StringsKt.isBlank(s); }

    /** split(vararg delimiters, limit) */
    public static List b1(CharSequence s, char[] delimiters, int limit, int mask) { return StringsKt.split(s, delimiters, false, limit); }

    /** substringAfterLast(delimiter, missing) */
    public static String g1(String s, char delimiter, String missing) { return StringsKt.substringAfterLast(s, delimiter, missing); }

    /** substringBefore(delimiter) */
    public static String h1(String s, char delimiter) { return StringsKt.substringBefore(s, delimiter, s); }

    /** trim(vararg chars) */
    public static String m1(String s, char c) { return StringsKt.trim(s, new char[]{c}).toString(); }
}
