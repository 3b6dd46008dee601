// Stand-in for kotlin.collections.CollectionsKt.collectionSizeOrDefault.
package d3;

public final class q_2 {
    private q_2() {
    }

    public static int E0(Iterable items, int fallback) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, fallback);
    }
}
