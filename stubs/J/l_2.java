// Stand-in for androidx.compose.runtime.Composer.Companion: a is Empty, a slot not written yet.
package J;

public final class l_2 {
    public static final V_2 a = new V_2();
}
