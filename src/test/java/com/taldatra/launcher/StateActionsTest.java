package com.taldatra.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StateActionsTest {
    private Object after(int branch, Object start) {
        J.b0_2 s = J.d_2.S(start);
        new StateActions(s, branch).b();
        return s.getValue();
    }

    @Test
    public void writesTheValueOfItsBranch() {
        assertEquals(Boolean.FALSE, after(0, true));
        assertEquals(Boolean.FALSE, after(1, true));
        assertNull(after(5, "x"));
        assertEquals(Boolean.FALSE, after(6, true));
        assertEquals(Boolean.FALSE, after(9, true));
        assertEquals(Boolean.TRUE, after(17, false));
        assertNull(after(40, "x"));
    }

    @Test
    public void copiesTheFlagToSharedState() {
        after(4, Boolean.TRUE);
        assertEquals(Boolean.TRUE, SharedState.flag);
    }

    @Test
    public void goesBackOnlyWithHistoryAndReloads() {
        CustomWebView web = new CustomWebView(RuntimeEnvironment.getApplication());
        web.loadUrl("https://a.example/");
        after(2, web);
        assertEquals(0, shadowOf(web).getGoBackInvocations());
        shadowOf(web).setCanGoBack(true);
        after(2, web);
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        after(3, web);
        assertEquals(1, shadowOf(web).getReloadInvocations());
    }

    @Test
    public void cancelsTheHeldJob() {
        Job job = JobKt.Job(null);
        after(20, new z3.T_2(job));
        assertTrue(job.isCancelled());
        after(20, null);
    }
}
