package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;

import android.content.Context;
import androidx.media3.common.C;
import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;
import com.taldatra.launcher.*;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static Object run(Object target, int id, Object payload) { return new TaskRunner(target, id, payload).invoke(); }

    @Test
    public void certificatePageIsServedAtItsTokenOnPort8093() throws Exception {
        assumeTrue(NetworkInfo.localIp() != null);
        List<StreamSource.Row> rows = new ArrayList<>();
        for (int i = 0; i < 12; i++) rows.add(new StreamSource.Row("ch" + i, 3840, 2160, 20000, "hevc", "4K", true));
        J.b0_2 started = J.d_2.S(false);
        run(new StreamSource("<Ali>", "", "N-7", 0L, rows), 4, started);
        try {
            assertEquals(true, started.getValue());
            HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:8093/" + StreamState.INSTANCE.getToken()).openConnection();
            String page = new String(c.getInputStream().readAllBytes(), "UTF-8");
            assertTrue(page.contains("&lt;Ali&gt;") && page.contains("12 × 4K") && page.contains("N-7"));
            assertTrue(StreamState.INSTANCE.getUrl().getValue().endsWith(":8093/" + StreamState.INSTANCE.getToken()));
            assertEquals(404, ((HttpURLConnection) new URL("http://127.0.0.1:8093/other").openConnection()).getResponseCode());
        } finally {
            StreamState.INSTANCE.reset();
        }
    }

    @Test
    public void streamRequestGetsHlsOrDashMime() {
        J.b0_2 req = J.d_2.S(null);
        run(new ChannelSource("http://h/live/1.m3u8?t=1", "One", null, null, ""), 7, req);
        assertEquals(MimeTypes.APPLICATION_M3U8, ((StreamRequest) req.getValue()).getMime());
        run(new ChannelSource("http://h/a.mpd", "Two", null, null, ""), 7, req);
        assertEquals(MimeTypes.APPLICATION_MPD, ((StreamRequest) req.getValue()).getMime());
        run(new ChannelSource("http://h/film.mp4", "Three", null, null, ""), 7, req);
        assertEquals("", ((StreamRequest) req.getValue()).getMime());
    }

    @Test
    public void settingsListApplies() {
        ctx.getSharedPreferences("browser", 0).edit().putString("render", "modern").commit();
        run(Arrays.asList(false, 720, true, 0, 1.5f, true, false, 2, 75, 3, 50, 100, 4, 5), 12, new BrowserSettings(ctx));
        assertFalse(PlaybackSettings.prefs1);
        assertEquals(720, (int) PlayerUtils.prefs2.getValue());
        assertEquals(10, (int) PlayerUtils.prefs4.getValue());
        assertEquals(0.75f, PlayerUtils.prefs9.getValue(), 0f);
        assertEquals(5, (int) PlayerUtils.prefs14.getValue());
    }

    @Test
    public void muteTogglesTheVolume() {
        ExoPlayer p = new ExoPlayer.Builder(ctx).build();
        J.b0_2 muted = J.d_2.S(false);
        run(p, 15, muted);
        assertEquals(0f, p.getVolume(), 0f);
        run(p, 15, muted);
        assertEquals(1f, p.getVolume(), 0f);
        assertEquals(false, muted.getValue());
    }

    @Test
    public void chosenVideoTrackGoesBackToAutomatic() {
        ExoPlayer p = new ExoPlayer.Builder(ctx).build();
        TrackGroup g = new TrackGroup(C.TRACK_TYPE_VIDEO, new Format("1", "1080p", null, "video/avc", 1080, 6000000));
        run(new Tracks.Group(g, new boolean[1]), 16, p);
        assertEquals(1, p.getTrackSelectionParameters().overrides.size());
        boolean[] ran = {false};
        run(p, 3, (kotlin.jvm.functions.Function0<Object>) () -> ran[0] = true);
        assertTrue(p.getTrackSelectionParameters().overrides.isEmpty() && p.getTrackSelectionParameters().forceHighestSupportedBitrate && ran[0]);
    }

    @Test
    public void bookmarkAddedThenRemoved() {
        run(new BrowserSettings(ctx), 22, new LinkRef("https://a.example/", "A"));
        assertTrue(Bookmarks.contains(ctx, "https://a.example/"));
        run(ctx, 25, new LinkItem("https://a.example/", "A"));
        assertFalse(Bookmarks.contains(ctx, "https://a.example/"));
    }

    @Test
    public void storageSettingFlipsAndTheWebViewFollows() {
        BrowserSettings s = new BrowserSettings(ctx);
        CustomWebView web = new CustomWebView(ctx);
        run(s, 6, J.d_2.S(web));
        assertFalse(s.isDatabaseEnabled());
        assertFalse(web.getSettings().getDatabaseEnabled());
    }

    @Test
    public void savedEntryTogglesOff() {
        CursorState e = new CursorState("k1", "Home");
        run(ctx, 20, e);
        assertEquals("k1", CursorBook.key());
        run(ctx, 20, e);
        assertEquals(null, CursorBook.key());
    }
}
