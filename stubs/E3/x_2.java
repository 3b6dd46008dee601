// Stand-in for kotlin.NoWhenBranchMatchedException under its short library name.
package E3;

public final class x_2 extends RuntimeException {
}
