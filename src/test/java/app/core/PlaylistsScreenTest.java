/*
 * Drives the app's Screen by pressing visible labels and typing into fields found by their hint. A
 * small HTTP server on a free loopback port answers with canned bodies from pages. The tests add
 * an M3U and an Xtream playlist, then check section counts, search filtering, sort orders,
 * playback, favourites, recents, profiles and removal. Each test gets a fresh Screen and server,
 * and await polls the screen text for results that arrive later.
 */
package app.core;

import static org.junit.Assert.*;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.taldatra.launcher.Entry;
import com.taldatra.launcher.Screen;
import java.io.*;
import java.net.*;
import java.util.HashMap;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlaylistsScreenTest {
    /**
     * Keyed by request path or by Xtream action name; a missing key is answered with an empty 404.
     */
    private final Map<String, String> pages = new HashMap<>();
    private ServerSocket server;
    private String base;
    private Screen s;

    @Before
    public void serve() throws IOException {
        server = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        base = "http://127.0.0.1:" + server.getLocalPort();
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket c = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(c.getInputStream()));
                    // The request line reads like "GET /list.m3u HTTP/1.1"; its second word is the
                    // path with its query.
                    String path = in.readLine().split(" ")[1];
                    for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) ;
                    // A path with action= is cut to the action name, and any other path loses its
                    // query: "/player_api.php?username=u&password=p&action=get_series" gives
                    // "get_series", while "/player_api.php?username=u&password=p" gives
                    // "/player_api.php".
                    byte[] b = pages.getOrDefault(path.replaceAll(".*action=([a-z_]+).*|\\?.*", "$1"), "").getBytes("UTF-8");
                    // Empty bodies get status 404 (the reason text stays OK); Content-Length and
                    // Connection: close let the client read the body and finish.
                    c.getOutputStream().write(("HTTP/1.1 " + (b.length > 0 ? 200 : 404) + " OK\r\nContent-Length: " + b.length + "\r\nConnection: close\r\n\r\n").getBytes());
                    c.getOutputStream().write(b);
                } catch (Exception closed) {
                    // socket closed at the end of the test
                }
            }
        }).start();
        s = new Screen();
    }

    @After
    public void stop() throws IOException {
        // Closing makes accept throw; the catch swallows it, and the loop ends because isClosed is
        // now true.
        server.close();
    }

    /** The first text (a field: its hint) that holds label. */
    private static View find(View v, String label, boolean field) {
        // With field true only EditText hints are matched, and with false only non-edit text; the
        // search is depth-first, and the first hit in child order wins.
        if (v instanceof TextView && field == v instanceof EditText && String.valueOf(field ? ((TextView) v).getHint() : ((TextView) v).getText()).contains(label)) {
            return v;
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = find(((ViewGroup) v).getChildAt(i), label, field);
            if (f != null) {
                return f;
            }
        }
        return null;
    }

    private void type(String hint, String text) {
        ((EditText) find(s.activity.getWindow().getDecorView(), hint, true)).setText(text);
        s.idle();
    }

    private String await(String text) throws InterruptedException {
        // Up to 200 waits of 50 ms, about 10 s, before the assertion fails with the whole screen
        // text as its message.
        for (int i = 0; i < 200 && !s.text().contains(text); i++) Thread.sleep(50);
        assertTrue(s.text(), s.text().contains(text));
        return s.text();
    }

    @Test
    public void m3uAddedFromTheStartListsSearchesAndDeletes() throws Exception {
        // Five entries: two under /live/, two under /movie/ and one without a group under
        // /series/, which the counts checked later expect as 2, 2 and 1.
        pages.put("/list.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://x/live/1.ts\n#EXTINF:-1 group-title=\"News\",News Two\nhttp://x/live/2.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",Big Film\nhttp://x/movie/u/p/3.mp4\n#EXTINF:-1 group-title=\"Films\",Small Film\nhttp://x/movie/u/p/4.mp4\n#EXTINF:-1,A Show\nhttp://x/series/u/p/5.mp4\n");
        // Starting with no link typed brings up the request for one before the real link is
        // entered.
        s.press("Tools").press("Playlists").press("No playlists yet").press("M3U /").press("Start adding channels");
        await("Enter the playlist link");
        s.press("Back");
        type("Playlist link", base + "/list.m3u");
        s.press("Start adding channels");
        await("Playlist ready");
        s.press("Done");
        // No name was typed, so the playlist shows under its host, 127.0.0.1.
        await("127.0.0.1 · Channels 2 · Movies 2 · Series 1");
        s.press("back").press("Movies");
        assertTrue(s.text(), s.text().contains("● Films\nA-Z\nRecent\nNewest\nBig Film\nSmall Film\n"));
        s.press("Tools").press("Search");
        type("Search", "big");
        assertFalse(s.press("back").press("Movies").text().contains("Small Film"));
        // Newest puts Small Film, the later entry in the file, before Big Film.
        assertTrue(s.press("Films").press("Newest").text().contains("Small Film\nBig Film\n"));
        s.press("Tools").press("Search");
        type("Search", "two");
        assertFalse(s.press("back").press("Channels").press("News").text().contains("News One"));
        assertFalse(s.press("News Two").activity.launcher.player.isPlaying());
        assertTrue(s.press("back").press("Home").text().contains("✕ News Two"));
        s.press("Movies").press("Films");
        // The row is the label's parent, so clicking it selects that playlist for Remove.
        s.press("Tools").press("Playlists").press("Remove");
        ((View) find(s.activity.getWindow().getDecorView(), "127.0.0.1 ·", false).getParent()).performClick();
        assertFalse(s.press("Remove").text().contains("127.0.0.1 ·"));
        assertTrue(Playlist.all(s.activity).isEmpty());
        assertTrue(s.activity.launcher.list(ListUtils.MOVIE).isEmpty());
    }

    @Test
    public void xtreamLoginAfterABadOneFillsTheSections() throws Exception {
        // auth 0 makes the first login fail; it is switched to 1 before the retry.
        pages.put("/player_api.php", "{\"user_info\":{\"auth\":0}}");
        pages.put("get_live_categories", "[{\"category_id\":\"1\",\"category_name\":\"Sport\"}]");
        pages.put("get_live_streams", "[{\"name\":\"S1\",\"stream_id\":7,\"category_id\":\"1\"},{\"name\":\"S2\",\"stream_id\":8,\"category_id\":\"1\"}]");
        pages.put("get_vod_categories", "[]");
        pages.put("get_vod_streams", "[{\"name\":\"Dune\",\"stream_id\":9,\"container_extension\":\"mkv\"}]");
        pages.put("get_series_categories", "[{\"category_id\":\"2\",\"category_name\":\"Drama\"}]");
        // Se2 has no category_id, so it is listed under Uncategorized.
        pages.put("get_series", "[{\"name\":\"Se1\",\"series_id\":3,\"category_id\":\"2\"},{\"name\":\"Se2\",\"series_id\":4}]");
        pages.put("get_series_info", "{\"episodes\":{\"1\":[{\"id\":5,\"title\":\"A\"}],\"2\":[{\"id\":6,\"title\":\"B\",\"container_extension\":\"mkv\"}]}}");
        s.press("Tools").press("Playlists").press("Add a playlist").press("Xtream Codes");
        type("Server address", base);
        type("Username", "u");
        type("Password", "p");
        s.press("Start adding channels");
        await("Wrong server, username or password");
        pages.put("/player_api.php", "{\"user_info\":{\"auth\":1}}");
        s.press("Back").press("Start adding channels");
        await("Playlist ready");
        s.press("Done").press("Update the selected").press("Start adding channels");
        await("Playlist ready");
        type("Playlist name", "tv");
        s.press("Done").press("Save as a profile").press("👤 tv");
        assertEquals(1, Playlist.all(s.activity).size());
        assertEquals("tv", ((com.taldatra.launcher.Profile) s.activity.app.profile.getValue()).name);
        assertFalse(s.press("✕ tv").text().contains("👤 tv"));
        s.press("back").press("Series");
        assertTrue(s.text(), s.text().contains("● Drama\nUncategorized\nA-Z\nRecent\nNewest\nSe1\n"));
        s.press("Se1").press("▶ Se1");
        await("Newest\nSeason 1 · A\nSeason 2 · B\n");
        s.press("Season 2 · B").press("▶ Season 2 · B");
        // Episode addresses follow base/series/u/p/<id>.<extension>: id 6 with mkv gives
        // /series/u/p/6.mkv.
        assertEquals(base + "/series/u/p/6.mkv", ((Entry) s.activity.movie.getValue()).id);
        pages.remove("get_series_info");
        s.press("back").press("Uncategorized").press("Se2").press("▶ Se2");
        // Without get_series_info the server answers 404, and the error reaches the screen.
        await("Couldn't load: java.io.IOException: HTTP 404");
        // Live category names are cached in prefs under the server address plus "|cats:LIVE".
        assertEquals("[\"Sport\"]", Prefs.of(s.activity).getString(base + "|cats:LIVE", null));
        assertTrue(s.press("Channels").press("Sport").text().contains("Sport (2)"));
        s.press("Sport (2)").press("S2");
        // Live streams follow base/live/u/p/<stream_id>.ts, here 8 for S2.
        assertEquals(base + "/live/u/p/8.ts", s.activity.launcher.player.getCurrentMediaItem().uri);
        assertEquals("S2", ((Entry) s.activity.session.last.getValue()).label);
        // the card runs again alone (its restart lambda) when what plays or its favourite changes
        assertTrue(s.press("back").press("Sport (2)").press("Favourite").text().contains("▶ S2 ★"));
        // Changing the last played entry directly must redraw the card with S1.
        s.activity.session.last.setValue(new Entry("x", "S1"));
        assertTrue(s.text().contains("▶ S1\n"));
        assertFalse(s.press("Back").text().contains("▶ S1"));
        s.press("back").press("Movies").press("Dune").press("▶ Dune");
        // Movie addresses use the stream id and container_extension: 9 and mkv.
        assertEquals(base + "/movie/u/p/9.mkv", ((Entry) s.activity.movie.getValue()).id);
        assertFalse(s.press("back").press("Dune").press("Remove from recent").text().contains("Remove from recent"));
        assertTrue(s.press("☆ Favourite").press("back").press("Movies").press("★ Dune").text().contains("Remove from favourites"));
        assertFalse(s.press("Remove from favourites").text().contains("★ Dune"));
        assertFalse(s.press("▶ Dune").press("back").press("Home").press("✕ Dune").text().contains("✕ Dune"));
        // Removing Dune from Home also removes it from Recents.items.
        assertFalse(com.taldatra.launcher.Recents.items.contains(base + "/movie/u/p/9.mkv"));
    }
    @Test
    public void aRowChosenWhileAProfileIsInUseStaysSelected() throws Exception {
        pages.put("/a.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://x/live/1.ts\n");
        pages.put("/b.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"Kids\",Kids One\nhttp://x/live/2.ts\n");
        s.press("Tools").press("Playlists").press("No playlists yet").press("M3U /");
        type("Playlist link", base + "/a.m3u");
        s.press("Start adding channels");
        await("Playlist ready");
        s.press("Done").press("Save as a profile").press("👤 127.0.0.1").press("Add a playlist").press("M3U /");
        type("Playlist link", base + "/b.m3u");
        s.press("Start adding channels");
        await("Playlist ready");
        type("Playlist name", "B");
        s.press("Done");
        ((View) find(s.activity.getWindow().getDecorView(), "B ·", false).getParent()).performClick();
        assertTrue(s.text().contains("Update the selected playlist"));
        // Clicking B's row while the profile is in use selects B, and Channels then shows its Kids
        // group.
        assertEquals("B", s.activity.viewModel.selectedPlaylist());
        assertTrue(s.press("back").press("Channels").text().contains("Kids"));
    }
}
