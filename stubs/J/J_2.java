// Stand-in for androidx.compose.runtime.DisposableEffectScope (receiver of J.d_2.b's effect).
package J;

public final class J_2 {
    public static final J_2 a = new J_2();
}
