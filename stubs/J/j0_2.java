// Stand-in for androidx.compose.runtime.ParcelableSnapshotMutableState (what mutableStateOf makes).
package J;

public final class j0_2<T> extends b0_2<T> {
    public j0_2(T value) { super(value); }
}
