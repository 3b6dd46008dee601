// Stand-in for RowScope.weight$default (fill defaults to true).
package t;

public final class g0_2 {
    public static V.o_2 b(h0_2 scope, float weight) { return scope.a(weight, true); }
}
