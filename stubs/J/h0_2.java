// Stand-in for androidx.compose.runtime.MutableLongState (k() reads, l(long) writes).
package J;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

public final class h0_2 implements MutableLongState {
    private final MutableLongState state;

    public h0_2(long value) { state = SnapshotLongStateKt.mutableLongStateOf(value); }

    public long k() { return state.getLongValue(); }

    public void l(long value) { state.setLongValue(value); }

    @Override
    public long getLongValue() { return k(); }

    @Override
    public void setLongValue(long value) { l(value); }

    @Override
    public void setValue(Long value) { l(value); }

    @Override
    public Long component1() { return k(); }

    @Override
    public kotlin.jvm.functions.Function1<Long, kotlin.Unit> component2() {
        return value -> { l(value); return kotlin.Unit.INSTANCE; };
    }
}
