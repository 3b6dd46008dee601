// Stand-in for kotlin.text.StringsKt.
package y3;

import kotlin.text.StringsKt;

public final class q_2 {
    private q_2() {
    }

    /** startsWith(prefix, ignoreCase) */
    public static boolean A0(String s, boolean ignoreCase, String prefix) { return StringsKt.startsWith(s, prefix, ignoreCase); }

    /** endsWith(suffix, ignoreCase) */
    public static boolean u0(String s, boolean ignoreCase, String suffix) { return StringsKt.endsWith(s, suffix, ignoreCase); }

    /** replace(old, new) */
    public static String z0(String s, String oldValue, String newValue) { return StringsKt.replace(s, oldValue, newValue, false); }
}
