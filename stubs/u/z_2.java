// Stand-in for androidx.compose.foundation.lazy.LazyListState (index of the first item shown).
package u;

public final class z_2 {
    public final J.g0_2 index = new J.g0_2(0);

    public void scrollToItem(int i) { index.l(i); }
}
