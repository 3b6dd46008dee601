// Stand-in for kotlinx.coroutines.CoroutineScope.
package z3;

public interface u_2 extends kotlinx.coroutines.CoroutineScope {
}
