// Stand-in for androidx.compose.runtime.State under its short name.
package J;

public interface X0_2<T> extends androidx.compose.runtime.State<T> {
}
