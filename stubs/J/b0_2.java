// Stand-in for androidx.compose.runtime.MutableState over a runtime-desktop snapshot state, so the composer sees its reads and writes.
package J;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

public class b0_2<T> implements p0_2<T>, X0_2<T> {
    final MutableState<T> state;

    public b0_2(T value) {
        this(SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy()));
    }

    b0_2(MutableState<T> state) { this.state = state; }

    @Override
    public T getValue() { return state.getValue(); }

    @Override
    public void setValue(T value) { state.setValue(value); }

    @Override
    public T component1() { return getValue(); }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return value -> { setValue(value); return kotlin.Unit.INSTANCE; };
    }

    @Override
    public String toString() { return "MutableState(value=" + getValue() + ")"; }
}
