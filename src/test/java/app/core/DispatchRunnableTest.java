/*
 * Robolectric tests of DispatchRunnable, which is built with different arguments plus a kind
 * number and run through invoke. Kinds 0 and 1 serve a lock target, 15 deletes profiles and 9
 * orders a channel's links.
 */
package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import com.taldatra.launcher.Candidate;
import com.taldatra.launcher.ChannelState;
import com.taldatra.launcher.MediaKind;
import com.taldatra.launcher.Profile;
import com.taldatra.launcher.Storage;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void lockTargetAsksThenLocks() {
        LockTarget target = new LockTarget(ctx, "hdmi1");
        new DispatchRunnable(target, new a0.q_2(), new p3.a_2() {}, 0).invoke();
        assertNotNull(target.prompt.getValue());
        // Kind 1 with PIN "4321" stores Prefs.hashOf("hdmi1", "4321") under "lock:hdmi1" in prefs
        // "sul_locks".
        new DispatchRunnable(target, "4321", "HDMI 1", 1).invoke();
        assertEquals(Prefs.hashOf("hdmi1", "4321"), ctx.getSharedPreferences("sul_locks", 0).getString("lock:hdmi1", null));
    }

    @Test
    public void deletesEveryProfileOfTheName() {
        Storage.saveAll(ctx, Arrays.asList(new Profile("home", "http://a"), new Profile("work", "http://b"), new Profile("home", "http://c")));
        J.g0_2 pos = J.d_2.T(3);
        // Both "home" profiles go, leaving only "work", and the position state that starts at 3
        // must read 4 afterwards.
        new DispatchRunnable(ctx, new Profile("home", ""), pos, 15).invoke();
        assertEquals(1, Storage.loadAll(ctx).size());
        assertEquals(4, pos.k());
    }

    @Test
    public void currentLinkDroppedByTheFilterLeadsTheLinks() {
        Candidate current = new Candidate("ch", MediaKind.STREAM, "rtmp://x/live", "", "", null, null);
        J.b0_2 state = J.d_2.S(null);
        new DispatchRunnable(Arrays.asList(new Candidate("ch", MediaKind.STREAM, "http://a/1", "", "", null, null), current), current, state, 9).invoke();
        ChannelState links = (ChannelState) state.getValue();
        // The current link leads even though it comes second in the given list, and nothing is
        // lost: two links go in and two come out.
        assertEquals("rtmp://x/live", ((ChannelItem) links.items.get(0)).url);
        assertEquals(2, links.items.size());
    }
}
