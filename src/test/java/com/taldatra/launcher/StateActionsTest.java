/*
 * Builds a state with J.d_2.S from a start value, runs StateActions for one branch number and
 * reads the value back. The tests check which branches write false, true or null, that branch 4
 * copies the value to SharedState.flag, and that branch 20 cancels the job held in the state.
 */
package com.taldatra.launcher;

import static org.junit.Assert.*;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    public void cancelsTheHeldJob() {
        Job job = JobKt.Job(null);
        after(20, new z3.T_2(job));
        assertTrue(job.isCancelled());
        // Branch 20 also runs with a null value; any exception there fails the test.
        after(20, null);
    }
}
