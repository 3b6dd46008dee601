/*
 * Runs a SourceLoader for a Source built from a shell command and blocks on it as a coroutine. A
 * command that exits with 0 yields its output ("hello" for echo hello), and a nonzero exit yields
 * null even when output was printed.
 */
package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SourceLoaderTest {
    private Object load(String cmd) throws Exception {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new SourceLoader(new Source(cmd), null));
    }

    @Test
    public void loadsTheOutputOfItsCommand() throws Exception {
        assertEquals("hello", load("echo hello"));
    }

    @Test
    public void aFailingCommandLoadsNothing() throws Exception {
        assertNull(load("echo partial; exit 3"));
    }
}
