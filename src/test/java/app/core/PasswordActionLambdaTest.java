package app.core;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PasswordActionLambdaTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final J.b0_2 input = J.d_2.S(""), confirm = J.d_2.S(""), error = J.d_2.S(null);
    private int done;
    private final p3.a_2 onDone = new p3.a_2() {
        @Override
        public Object b() {
            done++;
            return c3.n_2.a;
        }
    };

    @Before
    public void reset() {
        Prefs.clearFailures();
    }

    private void run(boolean setup, String pw, String again) {
        input.setValue(pw);
        confirm.setValue(again);
        new PasswordActionLambda(setup, ctx, onDone, input, confirm, error, 0).b();
    }

    @Test
    public void setsPasswordWithSaltAndHash() {
        run(true, "1234", "1234");
        SharedPreferences p = ctx.getSharedPreferences("sul_tv_edits", 0);
        assertNull(error.getValue());
        assertEquals(1, done);
        assertEquals(Prefs.hashOf(p.getString("pw_salt", null), "1234"), p.getString("pw_hash", null));
    }

    @Test
    public void refusesShortOrMismatchedPassword() {
        run(true, "123", "123");
        assertNotNull(error.getValue());
        run(true, "12345", "12346");
        assertNotNull(error.getValue());
        assertEquals(0, done);
        assertFalse(ctx.getSharedPreferences("sul_tv_edits", 0).contains("pw_hash"));
    }

    @Test
    public void checksPasswordAndLocksAfterFiveWrong() {
        run(true, "2468", "2468");
        run(false, "2468", "");
        assertEquals(2, done);
        for (int i = 0; i < 5; i++) {
            run(false, "0000", "");
            assertEquals("", input.getValue());
        }
        assertTrue(Prefs.lockUntil - System.currentTimeMillis() > 29000L);
        run(false, "2468", "");
        assertEquals(2, done);
        assertTrue(((String) error.getValue()).matches(".*(29|30|31).*"));
    }

    @Test
    public void pinsAndUnpinsSiteType() {
        J.b0_2 open = J.d_2.S(Boolean.TRUE);
        input.setValue("desktop");
        new PasswordActionLambda(false, ctx, "https://a.example", input, confirm, open, 1).b();
        SharedPreferences p = ctx.getSharedPreferences("sul_sites", 0);
        assertEquals("desktop", p.getString("type:https://a.example", null));
        assertEquals(Boolean.FALSE, open.getValue());
        new PasswordActionLambda(true, ctx, "https://a.example", input, confirm, open, 1).b();
        assertFalse(p.contains("type:https://a.example"));
        assertEquals("رجع الموقع للنوع العام", confirm.getValue());
    }
}
