// Stand-in for kotlin.collections (ArraysKt, CollectionsKt).
package d3;

import java.util.List;

public final class p_2 {
    private p_2() {
    }

    /** listOf(vararg) */
    public static List x0(Object[] items) { return kotlin.collections.ArraysKt.asList(items); }

    /** throwIndexOverflow() */
    public static void D0() { kotlin.collections.CollectionsKt.throwIndexOverflow(); }
}
