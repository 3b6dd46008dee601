package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemDeleterTest {
    @Test
    public void failedUninstallClearsTheFlagToastsAndCallsOnDone() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        J.b0_2 deleting = J.d_2.S(true);
        boolean[] done = {false};
        ItemDeleter d = new ItemDeleter(ctx, new AppEntry("Demo", "com.example.none"), () -> { done[0] = true; return kotlin.Unit.INSTANCE; }, deleting);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> d.delete((Continuation) c));
        assertEquals(false, deleting.getValue());
        assertTrue(done[0]);
        // No Android "pm" here, so the output has no "Success".
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("تعذّر الحذف: "));
    }
}
