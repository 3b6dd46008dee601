package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;

import java.util.Map;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StatusPollerTest {
    @Test
    public void firstPollFillsTheStatusAtOnce() {
        J.b0_2 state = J.d_2.S(null);
        StatusPoller p = new StatusPoller(RuntimeEnvironment.getApplication());
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, (s, c) -> p.poll(state, (Continuation) c));
        job.cancel(null);
        assertEquals("[ip, storage, memory, uptime]", ((Map) state.getValue()).keySet().toString());
    }
}
