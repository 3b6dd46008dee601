package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import com.taldatra.launcher.AppRegistry;
import com.taldatra.launcher.AppState;
import com.taldatra.launcher.Candidate;
import com.taldatra.launcher.ChannelState;
import com.taldatra.launcher.DesignStore;
import com.taldatra.launcher.Entry;
import com.taldatra.launcher.FileIndex;
import com.taldatra.launcher.MediaKind;
import com.taldatra.launcher.Profile;
import com.taldatra.launcher.Storage;
import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void otherKindsSaveThePendingDesign() throws Exception {
        ctx.getSharedPreferences("sul_studio", 0).edit().putString("snap", "{}").commit();
        AppState app = new AppState(ctx);
        JSONObject design = new JSONObject().put("name", "night").put("accent", "#e8c468");
        DesignStore.pending = design;
        new DispatchRunnable(ctx, app, design, 20).invoke();
        assertNull(DesignStore.pending);
        assertFalse(ctx.getSharedPreferences("sul_studio", 0).contains("snap"));
        assertEquals(design, app.design.getValue());
        assertEquals(Collections.singletonList("night"), DesignStore.index.getValue());
    }

    @Test
    public void lockTargetAsksThenLocks() {
        LockTarget target = new LockTarget(ctx, "hdmi1");
        new DispatchRunnable(target, new a0.q_2(), new p3.a_2() {}, 0).invoke();
        assertNotNull(target.prompt.getValue());
        new DispatchRunnable(target, "4321", "HDMI 1", 1).invoke();
        assertEquals(Prefs.hashOf("hdmi1", "4321"), ctx.getSharedPreferences("sul_locks", 0).getString("lock:hdmi1", null));
    }

    @Test
    public void buildsTheChannelsOtherLinks() {
        Candidate cur = new Candidate("c1", MediaKind.STREAM, "http://a.tv/live/1.m3u8?t=1", "", "ar", null, null);
        J.b0_2 out = J.d_2.S(null);
        new DispatchRunnable(Arrays.asList(
                new Candidate("c1", MediaKind.STREAM, "http://b.tv/2.m3u8", "HD", "", null, null),
                new Candidate("c1", MediaKind.STREAM, "http://b.tv/2.m3u8", "HD again", "", null, null),
                new Candidate("c2", MediaKind.STREAM, "http://c.tv/3.m3u8", "", "", null, null)), cur, out, 9).invoke();
        ChannelState st = (ChannelState) out.getValue();
        assertEquals(2, st.items.size());
        assertEquals(0, st.index);
        assertTrue(st.live);
        assertEquals("رابط 1 • a.tv · AR", ((ChannelItem) st.items.get(0)).title);
        assertEquals("HD • b.tv", ((ChannelItem) st.items.get(1)).title);
    }

    @Test
    public void deletesEveryProfileOfTheName() {
        Storage.saveAll(ctx, Arrays.asList(new Profile("home", "http://a"), new Profile("work", "http://b"), new Profile("home", "http://c")));
        J.g0_2 pos = J.d_2.T(3);
        new DispatchRunnable(ctx, new Profile("home", ""), pos, 15).invoke();
        assertEquals(1, Storage.loadAll(ctx).size());
        assertEquals(4, pos.k());
    }

    @Test
    public void unhidesAnApp() {
        AppRegistry.setHidden(ctx, "tv.a", true);
        AppRegistry.setHidden(ctx, "tv.b", true);
        J.b0_2 hidden = J.d_2.S(null);
        new DispatchRunnable(ctx, new Entry("tv.a", "A"), hidden, 18).invoke();
        assertEquals(Collections.singleton("tv.b"), hidden.getValue());
    }

    @Test
    public void deletesFilesAndOpensTheFileList() throws Exception {
        File f = File.createTempFile("del", ".txt");
        AppState app = new AppState(ctx);
        int rev = FileIndex.revision.k();
        new DispatchRunnable(Collections.singletonList(f), app, J.d_2.T(0), 17).invoke();
        assertFalse(f.exists());
        assertEquals(rev + 1, FileIndex.revision.k());
        assertEquals(19, app.screen.k());
    }

    @Test
    public void importsThePickedFiles() throws Exception {
        File src = File.createTempFile("pick", ".m3u");
        java.nio.file.Files.write(src.toPath(), "#EXTM3U".getBytes());
        File dir = new File(ctx.getFilesDir(), "imports");
        new DispatchRunnable(ctx, new Environment(dir), Collections.singletonList(src), 3).invoke();
        assertEquals(1, ImportState.total.k());
        for (int i = 0; i < 500 && (Boolean) ImportState.running.getValue(); i++) Thread.sleep(10);
        assertEquals(1, ImportState.progress.k());
        assertEquals(7, new File(dir, src.getName()).length());
        assertTrue(com.taldatra.launcher.Settings.dirty);
    }
}
