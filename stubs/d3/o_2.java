// Stand-in for kotlin.collections.CollectionsKt (list helpers).
package d3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class o_2 {
    private o_2() {
    }

    /** firstOrNull() */
    public static Object R0(List list) { return kotlin.collections.CollectionsKt.firstOrNull(list); }

    /** plus(Iterable) */
    public static List a1(Collection a, Iterable b) { return kotlin.collections.CollectionsKt.plus(a, b); }

    /** toMutableList() */
    public static ArrayList k1(List list) { return new ArrayList(kotlin.collections.CollectionsKt.toMutableList((Collection) list)); }
}
