package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.taldatra.launcher.AppState;
import com.taldatra.launcher.BackStack;
import com.taldatra.launcher.DnsOption;
import com.taldatra.launcher.ScreenHost;
import com.taldatra.launcher.ShortcutEditor;
import com.taldatra.launcher.ShortcutItem;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommandTaskTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private final Context ctx = org.robolectric.RuntimeEnvironment.getApplication();
    private final E3.c_2 now = new E3.c_2(kotlinx.coroutines.Dispatchers.getUnconfined());

    private static J.b0_2 s(Object v) {
        return J.d_2.S(v);
    }

    private static p3.a_2 f(java.util.function.Supplier<Object> body) {
        return new p3.a_2() {
            @Override
            public Object b() {
                return body.get();
            }
        };
    }

    // The share links name this machine's LAN address; the test asks the same port on 127.0.0.1.
    private static String fetch(String link, String method, byte[] body) throws Exception {
        URL u = new URL(link);
        HttpURLConnection c = (HttpURLConnection) new URL("http", "127.0.0.1", u.getPort(), u.getFile()).openConnection();
        c.setRequestMethod(method);
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = c.getInputStream()) {
            in.transferTo(out);
        }
        return out.toString("UTF-8");
    }

    @Test
    public void backClosesDialogThenReturnsToTvThenAsksTwiceBeforeExit() {
        P2.V_2 vm = new P2.V_2(ctx);
        vm.d.edit().putBoolean("confirmExit", true).commit();
        J.b0_2 dialog = s(new ActiveDialog("t", "m"));
        J.b0_2 mode = s(ScreenMode.EDIT);
        int[] exits = {0};
        CommandTask back = new CommandTask(vm, ctx, f(() -> exits[0]++), dialog, mode, J.d_2.U(0L));
        back.b();
        assertNull(dialog.getValue());
        back.b();
        assertEquals(ScreenMode.TV, mode.getValue());
        back.b();
        assertEquals(0, exits[0]);
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        back.b();
        assertEquals(1, exits[0]);
    }

    @Test
    public void editorBackUndoesOneLayerAtATime() {
        J.g0_2 cursor = J.d_2.T(3);
        J.b0_2 page = s(2), editing = s(true), pending = s(null);
        int[] left = {0};
        CommandTask back = new CommandTask(new EditorOptions(false), f(() -> left[0]++), cursor, page, editing, pending);
        back.b();
        back.b();
        back.b();
        assertEquals(-1, cursor.k());
        assertEquals(0, page.getValue());
        assertEquals(Boolean.FALSE, editing.getValue());
        back.b();
        assertEquals(1, left[0]);
    }

    @Test
    public void shortcutEditsAreSavedAndBlankTargetIsRefused() {
        ShortcutEditor.load(ctx);
        J.b0_2 name = s(""), target = s("com.example.tv"), open = s(true), error = s(null);
        new CommandTask((ShortcutItem) null, s(null), name, target, open, error, "Example").b();
        assertEquals(Boolean.FALSE, open.getValue());
        ShortcutItem made = (ShortcutItem) ShortcutEditor.entries.get(0);
        name.setValue("TV");
        new CommandTask(s(Arrays.asList(made)), name, target, open, error, "ignored", 3).b();
        ShortcutEditor.load(ctx);
        assertEquals(1, ShortcutEditor.entries.size());
        assertEquals("TV", ShortcutEditor.entries.get(0).toString());
        target.setValue(" ");
        new CommandTask(made, s(null), name, target, open, error, "x").b();
        assertEquals("✗ Choose an app or enter a link", error.getValue());
    }

    @Test
    public void sharedFolderIsListedAndTakesUploads() throws Exception {
        File folder = dir.newFolder("share");
        Files.write(new File(folder, "a b.txt").toPath(), "hi".getBytes());
        J.b0_2 error = s(null), link = s(null);
        new CommandTask(ctx, new AppState(ctx), s(folder), s(true), error, link).b();
        String url = (String) link.getValue();
        assertTrue(url, url.matches("http://.+/u/\\d{6}/"));
        assertTrue(fetch(url, "GET", null).contains("a%20b.txt"));
        assertEquals("hi", fetch(url + "a%20b.txt", "GET", null));
        fetch(url + "?name=up.txt", "POST", "sent".getBytes());
        assertEquals("sent", new String(Files.readAllBytes(new File(folder, "up.txt").toPath()), StandardCharsets.UTF_8));
        // A folder that is gone cannot be written (root can write any folder that exists).
        new CommandTask(ctx, new AppState(ctx), s(new File(folder, "gone")), s(true), error, link).b();
        assertEquals("✗ ما نقدر نكتب في هذا المجلد", error.getValue());
    }

    @Test
    public void pickedFilesGetAFileLinkOrABundle() throws Exception {
        File one = dir.newFile("one.txt"), two = dir.newFile("two.txt");
        Files.write(one.toPath(), "1".getBytes());
        J.b0_2 picked = s("x"), error = s(null), link = s(null);
        new CommandTask(f(() -> Arrays.asList(one)), picked, ctx, new AppState(ctx), error, link).b();
        assertNull(picked.getValue());
        assertTrue(((String) link.getValue()).matches(".*/s/\\d{6}/one\\.txt"));
        assertEquals("1", fetch((String) link.getValue(), "GET", null));
        new CommandTask(f(() -> Arrays.asList(one, two)), picked, ctx, new AppState(ctx), error, link).b();
        String page = fetch((String) link.getValue(), "GET", null);
        assertTrue(page, page.contains("0/one.txt") && page.contains("1/two.txt"));
    }

    @Test
    public void refreshFillsTheDeviceReportUnlessBusy() {
        J.b0_2 busy = s(false), report = s(null);
        new CommandTask(new ScreenHost("device"), now, busy, ctx, report, new a0.q_2(), 6).b();
        assertTrue(((String) report.getValue()).contains("Android"));
        assertEquals(Boolean.FALSE, busy.getValue());
        report.setValue(null);
        busy.setValue(true);
        new CommandTask(new ScreenHost("device"), now, busy, ctx, report, new a0.q_2(), 6).b();
        assertNull(report.getValue());
    }

    @Test
    public void privateDnsOptionIsWrittenToGlobalSettings() {
        J.b0_2 current = s("off"), busy = s(false), message = s(null);
        new CommandTask(new DnsOption("dns.example", "dns.example"), now, current, ctx, busy, message, 7).b();
        assertEquals("hostname", current.getValue());
        assertEquals("dns.example", android.provider.Settings.Global.getString(ctx.getContentResolver(), "private_dns_specifier"));
        new CommandTask(new DnsOption("auto", ""), now, current, ctx, busy, message, 7).b();
        assertEquals("opportunistic", android.provider.Settings.Global.getString(ctx.getContentResolver(), "private_dns_mode"));
    }

    @Test
    public void cursorBackStepsModeThenClosesThenResetsPanel() {
        J.g0_2 mode = J.d_2.T(4), panel = J.d_2.T(2);
        J.b0_2 target = s("t"), open = s(true), data = s(false);
        CommandTask back = new CommandTask(f(() -> null), mode, target, open, panel, data);
        back.b();
        assertEquals(2, mode.k());
        assertNull(target.getValue());
        back.b();
        back.b();
        assertEquals(0, mode.k());
        back.b();
        assertEquals(Boolean.FALSE, open.getValue());
        back.b();
        assertEquals(0, panel.k());
    }

    @Test
    public void listBackPopsTheBackStackBeforeLeavingTheEditor() {
        int[] undone = {0};
        BackStack.push(f(() -> undone[0]++));
        J.b0_2 list = s(Arrays.asList("a", "b")), picked = s("b"), editing = s(true), status = s("moved");
        J.g0_2 focus = J.d_2.T(1), scroll = J.d_2.T(1);
        // focus, a MutableIntState, goes in as a MutableState as the Compose code passes it.
        CommandTask back = new CommandTask(list, picked, editing, focus, status, scroll, 9);
        back.b();
        assertEquals(1, undone[0]);
        assertEquals("b", picked.getValue());
        back.b();
        assertNull(picked.getValue());
        assertEquals(Boolean.FALSE, editing.getValue());
        assertEquals(0, focus.k());
    }
}
