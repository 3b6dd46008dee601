package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import com.taldatra.launcher.Entry;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchLambdaTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private Playlist saved(String name) throws Exception {
        Playlist p = new Playlist(name, "m3u", "http://h:8080/a.m3u", "", "", "", 1, 0, 0, null);
        p.save(ctx);
        return p;
    }

    @Test
    public void kind0DeletesThePlaylistAndSelectsTheFirstLeft() throws Exception {
        saved("A");
        Playlist b = saved("B");
        J.b0_2 playlists = J.d_2.S(null), selected = J.d_2.S("B");
        P2.V_2 model = new P2.V_2(ctx);
        new DispatchLambda(0, playlists, ctx, selected, model).a(b);
        assertEquals(1, Playlist.all(ctx).size());
        assertEquals("A", ((Playlist) ((java.util.List) playlists.getValue()).get(0)).name);
        assertEquals("A", selected.getValue());
        assertEquals("A", model.selectedPlaylist());
    }

    @Test
    public void kind4SavesTheShownCategoryLabelsForTheServer() throws Exception {
        J.b0_2 pending = J.d_2.S(true);
        ServerConfig server = new ServerConfig(saved("A"));
        new DispatchLambda(ctx, pending, server, ListUtils.MOVIE, 4)
                .a(Arrays.asList(new Entry("1", "Action"), new Entry("2", "@hidden"), new Entry("3", "Drama")));
        assertNull(pending.getValue());
        assertEquals("[\"Action\",\"Drama\"]", Prefs.of(ctx).getString("http://h:8080|cats:MOVIE", null));
    }
}
