package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.os.Looper;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadStartListenerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final J.b0_2 status = J.d_2.S("");
    private final AtomicInteger hits = new AtomicInteger();
    private HttpServer server;

    private DownloadStartListener serve(byte[] body) throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/f.apk", x -> { hits.incrementAndGet(); x.sendResponseHeaders(200, body.length); x.getResponseBody().write(body); x.close(); });
        server.start();
        return new DownloadStartListener(new E3.c_2(kotlinx.coroutines.Dispatchers.getIO()), status, ctx, J.d_2.S(null));
    }

    private String url() { return "http://127.0.0.1:" + server.getAddress().getPort() + "/f.apk"; }

    private void await(String text) throws InterruptedException {
        for (int i = 0; i < 100 && !text.equals(status.getValue()); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50); }
        assertEquals(text, status.getValue());
    }

    private void installerSays(int code, String message, Intent confirm) throws InterruptedException {
        // Until the installer's receiver is registered.
        for (int i = 0; i < 100 && shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().stream()
                .noneMatch(w -> w.broadcastReceiver instanceof InstallResultReceiver); i++) Thread.sleep(50);
        ctx.sendBroadcast(new Intent(ctx.getPackageName() + ".INSTALL_RESULT").setPackage(ctx.getPackageName())
                .putExtra(PackageInstaller.EXTRA_STATUS, code).putExtra(PackageInstaller.EXTRA_STATUS_MESSAGE, message).putExtra(Intent.EXTRA_INTENT, confirm));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static byte[] apk() throws Exception {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(b)) { z.putNextEntry(new ZipEntry("AndroidManifest.xml")); }
        return b.toByteArray();
    }

    @After
    public void stop() { server.stop(0); }

    @Test
    public void pageApkIsInstalledAndASecondDownloadMeanwhileIsDropped() throws Exception {
        DownloadStartListener l = serve(apk());
        l.onDownloadStart(url(), "UA", null, "application/vnd.android.package-archive", 0);
        Intent confirm = new Intent("android.content.pm.action.CONFIRM_INSTALL");
        installerSays(PackageInstaller.STATUS_PENDING_USER_ACTION, null, confirm);
        assertEquals(confirm.getAction(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getAction());
        l.onDownloadStart(url(), "UA", null, null, 0);
        installerSays(PackageInstaller.STATUS_SUCCESS, null, null);
        await("تم التثبيت");
        assertEquals(1, hits.get());
        await("");
    }

    @Test
    public void fileThatIsNoApkGivesTheError() throws Exception {
        serve("<html>".getBytes()).onDownloadStart(url(), null, null, "text/html", 6);
        await("✗ الملف ليس تطبيق APK");
    }

    @Test
    public void failedInstallShowsTheInstallersMessage() throws Exception {
        serve(apk()).onDownloadStart(url(), null, null, null, 0);
        installerSays(PackageInstaller.STATUS_FAILURE, "INSTALL_FAILED_VERSION_DOWNGRADE", null);
        await("النسخة أقدم من المثبّتة");
    }
}
