/*
 * Runs task 20 twice on the same cursor entry and checks the saved key goes from "k1" back to
 * null, so that task toggles the saved entry rather than writing it again.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.taldatra.launcher.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private static Object run(Object target, int id, Object payload) { return new TaskRunner(target, id, payload).invoke(); }

    @Test
    public void savedEntryTogglesOff() {
        CursorState e = new CursorState("k1", "Home");
        run(ctx, 20, e);
        assertEquals("k1", CursorBook.key());
        // Same entry a second time: the saved key is cleared.
        run(ctx, 20, e);
        assertEquals(null, CursorBook.key());
    }
}
