/*
 * Checks that the query filter caps its result list: run to completion on a blocking coroutine
 * over 500 entries that all match "channel", it returns exactly 400.
 */
package app.core;

import static org.junit.Assert.*;

import com.taldatra.launcher.Entry;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QueryTokenFilterTest {
    private static List search(String query, List candidates) throws InterruptedException {
        // The filter object is itself the coroutine body; runBlocking runs it on the calling
        // thread and hands back its result, cast to a list.
        return (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new QueryTokenFilter(query, candidates, null));
    }

    @Test
    public void returnsAtMost400() throws Exception {
        List many = new ArrayList();
        for (int i = 0; i < 500; i++) many.add(new Entry("" + i, "Channel " + i));
        assertEquals(400, search("channel", many).size());
    }
}
