/*
 * Tests the Matches tool against a local HttpServer that serves the json field. open() excludes
 * every league except the given ones, points the "matches_url" preference at the server's port,
 * opens Tools › Matches and polls the text until loading ends. Kick-off is two hours ahead, so
 * matches are upcoming and the alert test can advance the main looper past it. An empty json makes
 * the server answer 404, and a cut-off string gives unparsable JSON.
 */
package com.taldatra.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.KeyEvent;
import com.sun.net.httpserver.HttpServer;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchesScreenTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    /**
     * 7,200,000 ms is two hours; the alert test idles the looper for 121 minutes to pass this
     * start.
     */
    private final long start = System.currentTimeMillis() + 7_200_000L;
    // the served answer; empty: a 404
    private String json = "[{\"home\":\"A\",\"away\":\"B\",\"start\":" + start + ",\"label\":\"Final\"},"
            + "{\"home\":\"C\",\"away\":\"D\",\"start\":" + start + ",\"label\":null}]";

    /** Opens the Matches tool with only the shown leagues left and two matches served on 127.0.0.1. */
    private Screen open(String... shown) throws Exception {
        // Collects every league id (each pair's first value), then removes the shown ones. The
        // stored "excluded" set therefore hides all other leagues, and with no arguments it hides
        // them all.
        HashSet<String> excluded = new HashSet<>();
        for (Object l : Leagues.all()) excluded.add((String) ((kotlin.Pair) l).getFirst());
        excluded.removeAll(Arrays.asList(shown));
        ctx.getSharedPreferences("sul_tv_leagues", 0).edit().putStringSet("excluded", excluded).commit();
        // Port 0 lets the system pick a free port, which is read back from getAddress() when the
        // URL is built.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            // An empty json is answered with 404 and an empty body; the handler reads json on each
            // request, so a test can change the answer between refreshes.
            x.sendResponseHeaders(json.isEmpty() ? 404 : 200, json.length());
            x.getResponseBody().write(json.getBytes());
            x.close();
        });
        server.start();
        app.core.Prefs.of(ctx).edit().putString("matches_url", "http://127.0.0.1:" + server.getAddress().getPort() + "/m").commit();
        // Waits for "Could not" when a 404 is being served, otherwise for "Final", the first
        // match's label.
        return await(new Screen().press("Tools").press("Matches"), json.isEmpty() ? "Could not" : "Final");
    }

    private static Screen await(Screen s, String text) throws Exception {
        // Loading finishes asynchronously, so this polls up to 100 times at 50 ms (about five
        // seconds). It returns even if the text never appears, leaving the caller's assertion to
        // fail.
        for (int i = 0; i < 100 && !s.text().contains(text); i++) Thread.sleep(50);
        return s;
    }

    @Test
    public void twoLeaguesWithOneExcludedShowOne() throws Exception {
        // With both leagues shown, pressing Premier League leaves a count of (1) while LaLiga
        // stays listed.
        String shown = open("eng.1", "esp.1").press("Premier League").text();
        assertTrue(shown, shown.contains("(1)") && shown.contains("LaLiga"));
    }

    @Test
    public void allExcludedShowsTheFallbackAndItsButton() throws Exception {
        Screen s = open();
        // With every league excluded, a fallback text and a button appear; the button lists all
        // leagues, counted as 20.
        assertTrue(s.text().contains("أكثر من 200 دوري"));
        assertTrue(s.press("عرض كل البطولات").text().contains("(20)"));
    }

    @Test
    public void cachedLabelShownElseBuiltOne() throws Exception {
        // A match without a label is shown as "home × away • time", with the time in the locale's
        // time format.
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

    @Test
    public void aRefreshClearsTheMessageAndACutOffListShowsIt() throws Exception {
        // The first open gets a 404; a later good refresh must not keep the old error. The first
        // 60 characters cut the JSON mid-object, so the next refresh must show the load error.
        String good = json;
        json = "";
        Screen s = open();
        json = good;
        assertFalse(await(s.press("Refresh"), "Final").text().contains("Could not load the matches"));
        json = good.substring(0, 60);
        assertTrue(await(s.press("Refresh"), "Could not").text().contains("Could not load the matches"));
    }

    @Test
    public void aHeldMatchShowsItsAlertAtKickOffUntilDismissed() throws Exception {
        // Overlays are denied, so the alert is shown as a toast. A DPAD_CENTER down flagged as a
        // long press on the focused match sets the alert, and idling 121 minutes passes kick-off.
        ShadowSettings.setCanDrawOverlays(false);
        Screen s = open();
        Screen.find(s.activity.getWindow().getDecorView(), "C × D").requestFocus();
        s.activity.dispatchKeyEvent(KeyEvent.changeFlags(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER), KeyEvent.FLAG_LONG_PRESS));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(121));
        assertEquals("Match alert • C × D", ShadowToast.getTextOfLatestToast());
        // The alert stays listed under Notices until Dismiss removes it.
        assertTrue(s.press("back").press("Settings").press("Notices").text().contains("C × D"));
        assertFalse(s.press("Dismiss").text().contains("C × D"));
    }
}
