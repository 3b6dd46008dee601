package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileCopierTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final J.b0_2 busy = J.d_2.S(false);
    private final J.b0_2 status = J.d_2.S("");

    private void copy(File f) throws Exception {
        FileCopier c = new FileCopier(busy, status, ctx, Uri.fromFile(f), new E3.c_2(EmptyCoroutineContext.INSTANCE), new a0.q_2());
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, k) -> c.copy((Continuation) k));
    }

    @Test
    public void pickedApkJoinsTheListAndTheListReloads() throws Exception {
        File apk = new File(ctx.getCacheDir(), "game.apk");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(apk))) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
        }
        int version = CounterStore.counter.getIntValue();
        copy(apk);
        assertEquals("تمت إضافة game.apk للقائمة تحت", status.getValue());
        assertEquals(false, busy.getValue());
        assertTrue(new File(DeviceToolsKt.apkDir(ctx), "game.apk").isFile());
        assertEquals(version + 1, CounterStore.counter.getIntValue());
    }

    @Test
    public void aFileThatIsNoApkIsRefused() throws Exception {
        File txt = new File(ctx.getCacheDir(), "notes.apk");
        java.nio.file.Files.writeString(txt.toPath(), "text");
        copy(txt);
        assertEquals("✗ تعذّر قراءة الملف أو أنه مو APK", status.getValue());
    }
}
