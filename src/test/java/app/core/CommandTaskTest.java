package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Context;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommandTaskTest {
    private final Context ctx = org.robolectric.RuntimeEnvironment.getApplication();

    private static J.b0_2 s(Object v) {
        return J.d_2.S(v);
    }

    private static p3.a_2 f(java.util.function.Supplier<Object> body) {
        return new p3.a_2() {
            @Override
            public Object b() {
                return body.get();
            }
        };
    }

    @Test
    public void cursorBackStepsModeThenClosesThenResetsPanel() {
        J.g0_2 mode = J.d_2.T(4), panel = J.d_2.T(2);
        J.b0_2 target = s("t"), open = s(true), data = s(false);
        CommandTask back = new CommandTask(f(() -> null), mode, target, open, panel, data);
        back.b();
        assertEquals(2, mode.k());
        assertNull(target.getValue());
        back.b();
        back.b();
        assertEquals(0, mode.k());
        back.b();
        assertEquals(Boolean.FALSE, open.getValue());
        back.b();
        assertEquals(0, panel.k());
    }

}
