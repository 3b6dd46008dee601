// Stand-in for kotlin.sequences.SequencesKt.
package x3;

import java.util.List;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class j_2 {
    private j_2() {
    }

    /** take(n) */
    public static Sequence D0(Sequence seq, int n) { return SequencesKt.take(seq, n); }

    /** toList() */
    public static List E0(Sequence seq) { return SequencesKt.toList(seq); }
}
