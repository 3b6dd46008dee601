/*
 * Drives the browser screen end to end under Robolectric. A local HTTP server serves /f, the tests
 * press buttons through Screen, and they fake package-installer results by broadcasting to the
 * installer's receiver. open must run first in each test because it sets server, s and web; stop
 * shuts the server and resets the cursor mode afterwards.
 */
package com.taldatra.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BrowserScreenTest {
    private final android.app.Application ctx = RuntimeEnvironment.getApplication();
    /**
     * Referer headers of the requests to /f: the first one that carries a Referer fills slot 0 and
     * any later one overwrites slot 1. A request without a Referer leaves slot 0 null, so the next
     * request lands there too.
     */
    private final String[] got = {null, null};
    private HttpServer server;
    private Screen s;
    private CustomWebView web;

    /** Opens the browser on a page served on 127.0.0.1 whose /f answers body. */
    private void open(byte[] body) throws Exception {
        // Port 0 lets the system pick a free port; url reads it back from the server.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/f", x -> {
            got[got[0] == null ? 0 : 1] = x.getRequestHeaders().getFirst("Referer");
            x.sendResponseHeaders(200, body.length);
            x.getResponseBody().write(body);
            x.close();
        });
        server.start();
        s = new Screen().press("Tools").press("Browser");
        web = find(s.activity.getWindow().getDecorView());
        // The renderer's size (Robolectric lays web views out empty).
        web.setRight(1000);
        web.setBottom(1000);
        // Makes the shadow run the client's page-started and page-finished callbacks on each load,
        // so the screen's load handling runs.
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        web.loadUrl(url("/page"));
        s.idle();
    }

    private String url(String path) { return "http://127.0.0.1:" + server.getAddress().getPort() + path; }

    /**
     * Depth-first: children are searched before the view itself, and null comes back when the tree
     * holds no CustomWebView.
     */
    static CustomWebView find(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View w = find(((ViewGroup) v).getChildAt(i));
            if (w != null) return (CustomWebView) w;
        }
        return v instanceof CustomWebView ? (CustomWebView) v : null;
    }

    /**
     * Fires the listener the browser registered, as if the page began downloading /f with agent
     * "UA", no disposition or MIME type, and length 0.
     */
    private void download() { shadowOf(web).getDownloadListener().onDownloadStart(url("/f"), "UA", null, null, 0); }

    private void await(String text) throws InterruptedException {
        // Up to 100 polls at 50 ms, about five seconds, because the download result arrives
        // asynchronously; on failure the screen text is the message.
        for (int i = 0; i < 100 && !s.text().contains(text); i++) Thread.sleep(50);
        assertTrue(s.text(), s.text().contains(text));
    }

    private void installerSays(int code, String message, Intent confirm) throws InterruptedException {
        // Until the installer's receiver is registered.
        for (int i = 0; i < 100 && shadowOf(ctx).getRegisteredReceivers().stream()
                .noneMatch(w -> w.broadcastReceiver instanceof InstallResultReceiver); i++) {
            s.idle();
            Thread.sleep(50);
        }
        // Mimics the installer session's status callback: the action is the package name plus
        // .INSTALL_RESULT, sent only to this package, carrying the status, the message and an
        // optional confirm intent.
        ctx.sendBroadcast(new Intent(ctx.getPackageName() + ".INSTALL_RESULT").setPackage(ctx.getPackageName())
                .putExtra(PackageInstaller.EXTRA_STATUS, code).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message).putExtra(Intent.EXTRA_INTENT, confirm));
        s.idle();
    }

    /**
     * A zip holding one empty AndroidManifest.xml entry, enough to pass as an APK, unlike the
     * "<html>" body used for the error case.
     */
    private static byte[] apk() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) { z.putNextEntry(new ZipEntry("AndroidManifest.xml")); }
        return b.toByteArray();
    }

    @After
    public void stop() {
        server.stop(0);
        // Resets the shared cursor mode preference to 0 so a mode chosen in one test doesn't carry
        // into the next.
        app.core.Prefs.cursorMode.l(0);
    }

    @Test
    public void pageApkIsInstalledAndASecondDownloadMeanwhileIsDropped() throws Exception {
        open(apk());
        download();
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        installerSays(PackageInstaller.STATUS_PENDING_USER_ACTION, null, confirm);
        assertEquals(confirm.getAction(), shadowOf(ctx).getNextStartedActivity().getAction());
        // Sent while the first install is still pending; got must still hold one Referer, the page
        // URL, so this download is never fetched.
        download();
        installerSays(PackageInstaller.STATUS_SUCCESS, null, null);
        await("تم التثبيت");
        assertArrayEquals(new String[]{url("/page"), null}, got);
        // After three seconds of main-looper time the success message must be gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(s.text().contains("تم التثبيت"));
    }

    @Test
    public void fileThatIsNoApkGivesTheError() throws Exception {
        open("<html>".getBytes());
        download();
        await("✗ الملف ليس تطبيق APK");
    }

    @Test
    public void failedInstallShowsTheInstallersMessage() throws Exception {
        open(apk());
        download();
        // The installer's raw status message is shown as readable text.
        installerSays(PackageInstaller.STATUS_FAILURE, "INSTALL_FAILED_VERSION_DOWNGRADE", null);
        await("النسخة أقدم من المثبّتة");
    }

    @Test
    public void bookmarkAddedIsOnTheHomePageThenRemoved() throws Exception {
        open(new byte[0]);
        // Leaving and reopening the browser shows its home page, loaded through
        // loadDataWithBaseURL, which must link the bookmarked page.
        s.press("Add bookmark").press("back").press("Browser");
        String home = shadowOf(find(s.activity.getWindow().getDecorView())).getLastLoadDataWithBaseURL().data;
        assertTrue(home, home.contains("<a href=\"" + url("/page") + "\">"));
        s.press("Bookmarks").press(url("/page"));
        assertEquals(url("/page"), shadowOf(find(s.activity.getWindow().getDecorView())).getLastLoadedUrl());
        s.press("Bookmarks").press("✕");
        assertTrue(Bookmarks.list(ctx).isEmpty());
    }

    @Test
    public void downScrollsBySixtyPercentOfTheHeightAndUpAtTheTopLeavesThePage() throws Exception {
        open(new byte[0]);
        assertTrue(s.press("Settings").press("Smart").text().contains("● Smart"));
        // open made the view 1000 px tall, so one down press scrolls 600.
        key(KeyEvent.KEYCODE_DPAD_DOWN);
        assertEquals(600, web.getScrollY());
        View back = Screen.find(s.activity.getWindow().getDecorView(), "Back");
        Screen.find(s.activity.getWindow().getDecorView(), "Reload").requestFocus();
        // At the top, Up leaves the page: the scroll stays 0 and focus moves from Reload to Back.
        web.setScrollPosition(0);
        key(KeyEvent.KEYCODE_DPAD_UP);
        assertEquals(0, web.getScrollY());
        assertTrue(back.isFocused());
    }

    @Test
    public void addressTypedOnTheHomePageOpensAndWordsAreSearched() throws Exception {
        open(new byte[0]);
        assertEquals(url("/f"), type(url("/f")));
        assertEquals("https://127.0.0.1:1/f", type("127.0.0.1:1/f"));
        assertEquals("https://www.google.com/search?q=a%20b", type("a+b"));
    }

    private String type(String q) {
        // Stands in for the home page's form: a proxy request whose handler answers every call
        // with the sul.home search URI goes to the browser's client, and the load it triggers is
        // read back.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, (android.webkit.WebResourceRequest) java.lang.reflect.Proxy.newProxyInstance(ctx.getClassLoader(),
                new Class[]{android.webkit.WebResourceRequest.class}, (o, m, a) -> android.net.Uri.parse("https://sul.home/search?q=" + q)));
        return shadowOf(web).getLastLoadedUrl();
    }

    @Test
    public void pinnedSiteTypeLoadsWithItsAgentUntilReturnedToGeneral() throws Exception {
        open(new byte[0]);
        // Pinning desktop for this site makes later loads use an agent containing X11 until
        // General type is chosen.
        s.press("Site type").press("desktop").press("Pin the type");
        assertTrue(s.text().contains("تم تثبيت النوع لهذا الموقع"));
        web.loadUrl(url("/other"));
        s.idle();
        assertTrue(web.getSettings().getUserAgentString().contains("X11"));
        s.press("Site type").press("General type");
        assertTrue(s.text().contains("رجع الموقع للنوع العام"));
        web.loadUrl(url("/third"));
        s.idle();
        assertFalse(web.getSettings().getUserAgentString().contains("X11"));
    }

    @Test
    public void typeTriedInTheBackgroundLoadsTheHiddenPageAndShowsItsEvents() throws Exception {
        open(new byte[0]);
        s.press("Site type").press("desktop").press("Try the type in the background");
        // The hidden trial view is the sibling right after the visible one in the same parent.
        android.webkit.WebView h = (android.webkit.WebView) ((ViewGroup) web.getParent()).getChildAt(((ViewGroup) web.getParent()).indexOfChild(web) + 1);
        assertEquals(url("/page"), shadowOf(h).getLastLoadedUrl());
        assertTrue(h.getSettings().getUserAgentString().contains("X11"));
        ((SulBridge) shadowOf(h).getJavascriptInterface("SulBridge")).post("{\"t\":\"ready\"}");
        // With the bridge post above, this finished load must list both events, each on its own
        // line.
        shadowOf(h).getWebViewClient().onPageFinished(h, url("/page"));
        assertTrue(s.text().contains("{\"t\":\"ready\"}\n{\"t\":\"loaded\""));
    }

    @Test
    public void pageStorageSettingReachesTheWebViewAndCloseAppliesTheAccent() throws Exception {
        open(new byte[0]);
        s.press("Settings").press("Page storage: on");
        assertFalse(web.getSettings().getDatabaseEnabled());
        s.press("Close");
        // Close runs script carrying the accent color and hides the settings panel.
        assertTrue(shadowOf(web).getLastEvaluatedJavascript().contains("#4FC3F7"));
        assertFalse(s.text().contains("Page storage"));
    }

    @Test
    public void backOnlyWithHistoryAndReload() throws Exception {
        open(new byte[0]);
        // There is no history yet, so this press must not go back; goBack is counted once over
        // both presses.
        s.press("Back");
        shadowOf(web).setCanGoBack(true);
        s.press("Back").press("Reload");
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    private void key(int code) {
        // Robolectric's web view takes no focus, so the remote's key goes to it directly.
        web.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
        // Answers the script the key press evaluated with the JSON string "none" so the key
        // handler can finish.
        shadowOf(web).getLastEvaluatedJavascriptCallback().onReceiveValue("\"none\"");
        // Half a second of main-looper time lets timed work started by the key run before the
        // assertions.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
