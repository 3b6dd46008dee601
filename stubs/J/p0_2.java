// Stand-in for androidx.compose.runtime.SnapshotMutableState; every J.b0_2 is one.
package J;

public interface p0_2<T> extends androidx.compose.runtime.MutableState<T> {
}
