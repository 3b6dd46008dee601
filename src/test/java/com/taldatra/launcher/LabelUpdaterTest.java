package com.taldatra.launcher;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LabelUpdaterTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void usesTheStoredLabelElseBuildsOne() {
        J.b0_2 state = J.d_2.S("old");
        new LabelUpdater(new Match("A", "B", 0L, "Final"), ctx, state, 0).b();
        assertEquals("Final", state.getValue());
        long t = 1700000000000L;
        new LabelUpdater(new Match("A", "B", t, " "), ctx, state, 0).b();
        assertEquals("A × B • " + android.text.format.DateFormat.getTimeFormat(ctx).format(new Date(t)), state.getValue());
        new LabelUpdater(null, ctx, state, 1).b();
        assertTrue(((String) state.getValue()).startsWith("A × B"));
    }
}
