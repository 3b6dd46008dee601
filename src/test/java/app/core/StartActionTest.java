package app.core;

import static org.junit.Assert.*;

import org.robolectric.RuntimeEnvironment;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActionTest {
    private final Map<String, String> pages = new HashMap<>();
    private ServerSocket server;
    private String base;

    @Before
    public void serve() throws IOException {
        server = new ServerSocket(0, 8, InetAddress.getByName("127.0.0.1"));
        base = "http://127.0.0.1:" + server.getLocalPort();
        new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    String path = in.readLine().split(" ")[1];
                    for (String h = in.readLine(); h != null && !h.isEmpty(); h = in.readLine()) ;
                    String action = path.contains("action=") ? path.replaceAll(".*action=([a-z_]+).*", "$1") : path.split("\\?")[0];
                    String body = pages.get(action);
                    byte[] b = (body == null ? "" : body).getBytes(StandardCharsets.UTF_8);
                    s.getOutputStream().write(((body == null ? "HTTP/1.1 404 No\r\n" : "HTTP/1.1 200 OK\r\n")
                            + "Content-Length: " + b.length + "\r\nConnection: close\r\n\r\n").getBytes());
                    s.getOutputStream().write(b);
                } catch (Exception closed) {
                    // socket closed at the end of the test
                }
            }
        }).start();
    }

    @After
    public void stop() throws IOException {
        server.close();
    }

    /** Runs StartAction as the form's Start button does; returns {result, error}. */
    private Object[] start(String type, String url, String host, String user, String pass) throws InterruptedException {
        J.b0_2 result = J.d_2.S(null), error = J.d_2.S(null);
        J.g0_2 step = J.d_2.T(1);
        new StartAction(RuntimeEnvironment.getApplication(), J.d_2.S(type), J.d_2.S(url), J.d_2.S(host),
                J.d_2.S(user), J.d_2.S(pass), J.d_2.S(true), J.d_2.S(true), error, result, J.d_2.S(""), step, J.d_2.T(0)).b();
        assertEquals(2, step.k());
        for (int i = 0; i < 200 && result.getValue() == null && error.getValue() == null; i++) Thread.sleep(50);
        return new Object[]{result.getValue(), error.getValue()};
    }

    @Test
    public void m3uFromTheServerIsParsedIntoCounts() throws Exception {
        pages.put("/list.m3u", "#EXTM3U\n#EXTINF:-1 group-title=\"News\",News One\nhttp://x/live/1.ts\n"
                + "#EXTINF:-1 group-title=\"News\",News, Two\nhttp://x/live/2.ts\n"
                + "#EXTINF:-1 group-title=\"Films\",A Film\nhttp://x/movie/u/p/3.mp4\n#EXTINF:-1,A Show\nhttp://x/series/u/p/4.mp4\n");
        Playlist p = (Playlist) start("m3u", base + "/list.m3u", "", "", "")[0];
        assertEquals("127.0.0.1", p.name);
        assertEquals(Integer.valueOf(2), p.channelCount);
        assertEquals(Integer.valueOf(1), p.movieCount);
        assertEquals(Integer.valueOf(1), p.seriesCount);
        assertEquals("News, Two", p.categories.get(0).items.get(1).label);
    }

    @Test
    public void xtreamLoginReadsCategoriesAndStreams() throws Exception {
        pages.put("/player_api.php", "{\"user_info\":{\"auth\":1}}");
        pages.put("get_live_categories", "[{\"category_id\":\"1\",\"category_name\":\"Sport\"}]");
        pages.put("get_live_streams", "[{\"name\":\"S1\",\"stream_id\":7,\"category_id\":\"1\"},{\"name\":\"S2\",\"stream_id\":8,\"category_id\":\"1\"}]");
        pages.put("get_vod_categories", "[]");
        pages.put("get_vod_streams", "[{\"name\":\"M\",\"stream_id\":9,\"container_extension\":\"mkv\"}]");
        pages.put("get_series_categories", "[]");
        pages.put("get_series", "[{\"name\":\"Se\",\"series_id\":3},{\"name\":\"Se2\",\"series_id\":4}]");
        Playlist p = (Playlist) start("xtream", "", base + "/", "u", "p")[0];
        assertEquals(Integer.valueOf(2), p.channelCount);
        assertEquals(Integer.valueOf(1), p.movieCount);
        assertEquals(Integer.valueOf(2), p.seriesCount);
        assertEquals("Sport", p.categories.get(0).name);
        assertEquals(base + "/movie/u/p/9.mkv", p.categories.get(1).items.get(0).id);
    }

    @Test
    public void mistakesEndOnTheErrorScreen() throws Exception {
        assertEquals(Labels.localized("أدخل رابط القائمة", "Enter the playlist link"), start("m3u", " ", "", "", "")[1]);
        assertEquals(Labels.localized("أدخل اسم المستخدم وكلمة المرور", "Enter the username and password"), start("xtream", "", base, "", "")[1]);
        pages.put("/player_api.php", "{\"user_info\":{\"auth\":0}}");
        assertEquals(Labels.localized("بيانات الدخول غير صحيحة", "Wrong server, username or password"), start("xtream", "", base, "u", "bad")[1]);
        assertTrue(((String) start("m3u", base + "/missing.m3u", "", "", "")[1]).contains("HTTP 404"));
    }
}
