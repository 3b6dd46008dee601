// Stand-in for androidx.compose.runtime.MutableIntState (k() reads, l(int) writes); like the real one a MutableState<Integer>.
package J;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

public final class g0_2 extends b0_2<Integer> implements MutableIntState {
    public g0_2(int value) { super(SnapshotIntStateKt.mutableIntStateOf(value)); }

    public int k() { return ((MutableIntState) state).getIntValue(); }

    public void l(int value) { ((MutableIntState) state).setIntValue(value); }

    @Override
    public int getIntValue() { return k(); }

    @Override
    public void setIntValue(int value) { l(value); }
}
