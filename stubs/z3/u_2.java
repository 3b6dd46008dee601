// Stand-in for kotlinx.coroutines.CoroutineScope under its short library name.
package z3;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
