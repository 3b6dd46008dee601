/*
 * With overlay permission granted, running an OverlayNotice adds one window through the
 * WindowManager and shows no toast. Once its 3000 ms duration passes on the main looper, the
 * window is removed again.
 */
package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.WindowManager;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class OverlayNoticeTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void withPermissionAWindowShowsAndIsRemovedAfterItsDuration() {
        ShadowSettings.setCanDrawOverlays(true);
        WindowManager wm = ctx.getSystemService(WindowManager.class);
        new OverlayNotice(ctx, "تنبيه", "بدأت المباراة", false, 3000L).run();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertEquals(1, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
        // Idling four seconds runs the removal scheduled at 3000 ms, so the window count drops
        // back to zero.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertEquals(0, ((ShadowWindowManagerImpl) Shadow.extract(wm)).getViews().size());
    }
}
