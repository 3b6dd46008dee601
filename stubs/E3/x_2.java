// Stand-in for kotlin.NoWhenBranchMatchedException.
package E3;

public final class x_2 extends RuntimeException {
}
