// Stand-in for the class of androidx.compose.runtime.Composer.Companion.Empty, the empty-slot marker.
package J;

public final class V_2 {
    @Override
    public String toString() {
        return "Empty";
    }
}
