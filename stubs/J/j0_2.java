// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState, the concrete state that
// mutableStateOf makes (J.d_2.S returns one).
package J;

public final class j0_2<T> extends b0_2<T> {
    public j0_2(T value) { super(value); }
}
