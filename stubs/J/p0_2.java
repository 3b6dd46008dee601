// Stand-in for androidx.compose.runtime.SnapshotMutableState; every J.b0_2 is one, so a holder of
// a b0_2 can pass it where a p0_2 is taken.
package J;

public interface p0_2<T> extends androidx.compose.runtime.MutableState<T> {
}
