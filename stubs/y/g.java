// Stand-in for androidx.compose.foundation.shape.RoundedCornerShapeKt.RoundedCornerShape(dp).
package y;

public final class g {
    public static c0.E b(float radius) { return new c0.E(radius); }
}
