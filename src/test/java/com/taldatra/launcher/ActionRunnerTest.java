package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import java.io.File;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActionRunnerTest {
    @Test
    public void listNavigationSelectsClampedOrWaitsForTheList() {
        J.g0_2 loaded = J.d_2.T(1), seen = J.d_2.T(0), target = J.d_2.T(7), pendingIndex = J.d_2.T(-1);
        J.b0_2 list = J.d_2.S(Arrays.asList("a", "b", "c")), selected = J.d_2.S(null), info = J.d_2.S(null), pending = J.d_2.S(false);
        ActionRunner nav = new ActionRunner(loaded, seen, list, target, selected, info, pending, pendingIndex);
        nav.b();
        assertEquals(true, pending.getValue());
        assertEquals(6, pendingIndex.k());
        nav.b();
        assertEquals("c", selected.getValue());
        assertEquals("3 / 3", info.getValue());
        assertEquals(false, pending.getValue());
    }

    @Test
    public void newFolderDialogMakesTheFolder() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        J.b0_2 dialog = J.d_2.S(null), path = J.d_2.S(ctx.getFilesDir()), info = J.d_2.S(null), made = J.d_2.S(null), busy = J.d_2.S(false);
        J.g0_2 version = J.d_2.T(0);
        new ActionRunner(dialog, new E3.c_2(kotlinx.coroutines.Dispatchers.getIO()), path, info, version, made, busy, dialog).b();
        c3.l_2 ask = (c3.l_2) dialog.getValue();
        ((p3.c_2) ask.e).a("Films");
        for (int i = 0; i < 100 && version.k() == 0; i++) Thread.sleep(20);
        assertTrue(new File(ctx.getFilesDir(), "Films").isDirectory());
        assertEquals(1, version.k());
    }
}
