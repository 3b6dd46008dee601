// Stand-in for kotlin.collections.EmptyList.
package d3;

import java.util.List;

public final class w_2 {
    public static final List c_3 = kotlin.collections.CollectionsKt.emptyList();

    private w_2() {
    }
}
