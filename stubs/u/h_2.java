// Stand-in for androidx.compose.foundation.lazy.LazyListScope: A0 = items(count, key, contentType, itemContent), z0 = item(content).
package u;

import java.util.ArrayList;

public class h_2 {
    public final ArrayList<Object[]> intervals = new ArrayList<>();
    private int size;

    /**
     * contentType is ignored here, while Compose uses it to reuse item compositions.
     */
    public void A0(int count, p3.c_2 key, p3.c_2 contentType, R.a_2 content) {
        intervals.add(new Object[] {count, key, content});
        size += count;
    }

    public static void z0(h_2 scope, R.a_2 content) {
        scope.intervals.add(new Object[] {-1, null, content});
        scope.size++;
    }

    public int size() { return size; }

    public void emit(int i, J.p_2 c) {
        for (Object[] in : intervals) {
            int n = (Integer) in[0];
            if (i < Math.max(n, 1)) {
                p3.c_2 key = (p3.c_2) in[1];
                c.W(key == null ? i : java.util.Objects.hashCode(key.a(i)));
                if (n < 0) ((R.a_2) in[2]).f(c_2.a, c, 0);
                else ((R.a_2) in[2]).j(c_2.a, i, c, 0);
                c.q(false);
                return;
            }
            i -= Math.max(n, 1);
        }
    }
}
