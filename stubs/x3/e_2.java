// Stand-in for kotlin.sequences.FilteringSequence (Sequence.filter / filterNot).
package x3;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class e_2 implements Sequence<Object> {
    private final Sequence<Object> filtered;

    public e_2(Sequence source, boolean sendWhen, p3.c_2 predicate) {
        kotlin.jvm.functions.Function1<Object, Boolean> test = v -> (Boolean) predicate.a(v);
        this.filtered = sendWhen ? SequencesKt.filter(source, test) : SequencesKt.filterNot(source, test);
    }

    @Override
    public java.util.Iterator<Object> iterator() { return filtered.iterator(); }
}
