// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (also given to grid items here).
package u;

public final class c_2 {
    public static final c_2 a = new c_2();
}
