// Stand-in for the merged kotlin.collections lambda behind Iterable.asSequence() (kind 1).
package d3;

public final class n_2 implements kotlin.sequences.Sequence<Object> {
    private final Object source;

    public n_2(Object source, int kind) {
        this.source = source;
    }

    @Override
    public java.util.Iterator<Object> iterator() {
        return ((Iterable<Object>) source).iterator();
    }
}
