// Stand-in for androidx.compose.runtime.DisposableEffectScope, the receiver of a DisposableEffect
// body (J.d_2.b); the body returns an androidx.compose.runtime.DisposableEffectResult.
package J;

public final class J_2 {
    public static final J_2 a = new J_2();
}
