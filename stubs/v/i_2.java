// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope: z0 = items(count, key, span, contentType, itemContent).
package v;

public final class i_2 extends u.h_2 {
    public void z0(int count, p3.c_2 key, p3.e_2 span, p3.c_2 contentType, R.a_2 content) {
        A0(count, key, contentType, content);
    }
}
