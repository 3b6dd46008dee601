/*
 * Runs resumeWork on a blocking coroutine with a requester that is never attached, and checks that
 * it returns false and takes at least 400 ms to do so, so it waits before giving up rather than
 * failing at once.
 */
package app.core;

import static org.junit.Assert.*;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UiHelpersTest {
    @Test
    public void resumeWorkGivesUpWhenTheRequesterNeverAttaches() throws Exception {
        a0.q_2 requester = new a0.q_2();
        long start = System.currentTimeMillis();
        Object r = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, k) -> UiHelpers.resumeWork(requester, g3.c_2.of((kotlin.coroutines.Continuation) k)));
        assertEquals(Boolean.FALSE, r);
        assertTrue(System.currentTimeMillis() - start >= 400);
    }
}
