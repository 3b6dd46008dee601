package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MatchesScreenTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final long start = System.currentTimeMillis() + 7_200_000L;

    /** Opens the Matches tool with only the shown leagues left and two matches served on 127.0.0.1. */
    private Screen open(String... shown) throws Exception {
        HashSet<String> excluded = new HashSet<>();
        for (Object l : Leagues.all()) excluded.add((String) ((c3.g) l).c);
        excluded.removeAll(Arrays.asList(shown));
        ctx.getSharedPreferences("sul_tv_leagues", 0).edit().putStringSet("excluded", excluded).commit();
        byte[] json = ("[{\"home\":\"A\",\"away\":\"B\",\"start\":" + start + ",\"label\":\"Final\"},"
                + "{\"home\":\"C\",\"away\":\"D\",\"start\":" + start + ",\"label\":null}]").getBytes();
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            x.sendResponseHeaders(200, json.length);
            x.getResponseBody().write(json);
            x.close();
        });
        server.start();
        app.core.Prefs.of(ctx).edit().putString("matches_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/m").commit();
        Screen s = new Screen().press("Tools").press("Matches");
        for (int i = 0; i < 100 && !s.text().contains("Final"); i++) Thread.sleep(50);
        server.stop(0);
        return s;
    }

    @Test
    public void twoLeaguesWithOneExcludedShowOne() throws Exception {
        String shown = open("eng.1", "esp.1").press("Premier League").text();
        assertTrue(shown, shown.contains("(1)") && shown.contains("LaLiga"));
    }

    @Test
    public void allExcludedShowsTheFallbackAndItsButton() throws Exception {
        Screen s = open();
        assertTrue(s.text().contains("أكثر من 200 دوري"));
        assertTrue(s.press("عرض كل البطولات").text().contains("(20)"));
    }

    @Test
    public void cachedLabelShownElseBuiltOne() throws Exception {
        String name = "C × D • " + android.text.format.DateFormat.getTimeFormat(ctx).format(new Date(start));
        Screen s = open();
        assertTrue(s.text().contains("Final\n") && s.text().contains(name));
        // pressing it puts its display name in the message line too
        assertEquals(3, s.press("C × D").text().split(name, -1).length);
    }

    @Test
    public void alertHintFallsBackToTheLongPressText() throws Exception {
        assertTrue(open().text().contains("Long-press to set an alert"));
    }
}
