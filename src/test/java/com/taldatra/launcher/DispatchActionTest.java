package com.taldatra.launcher;

import static org.junit.Assert.*;

import android.content.Context;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DispatchActionTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final J.b0_2 layout = J.d_2.S(ScreenLayout.TRIPLE), slots = J.d_2.S(null), value = J.d_2.S("ch1"),
            error = J.d_2.S(null), open = J.d_2.S(Boolean.TRUE);
    private final J.g0_2 index = J.d_2.T(0);

    private void submit() {
        new DispatchAction(ctx, layout, slots, value, index, error, open, 0).b();
    }

    @Test
    public void fillsEveryScreenThenSavesTheLayout() {
        submit();
        assertEquals(1, index.k());
        assertNotNull(error.getValue());
        value.setValue("ch2");
        submit();
        value.setValue("ch3");
        submit();
        assertNull(error.getValue());
        assertEquals(Boolean.FALSE, open.getValue());
        assertEquals("[\"ch1\",\"ch2\",\"ch3\"]", ctx.getSharedPreferences("sul_screens", 0).getString("triple", null));
    }

    @Test
    public void needsALayout() {
        layout.setValue(null);
        submit();
        assertNotNull(error.getValue());
        assertEquals(Boolean.TRUE, open.getValue());
    }

    @Test
    public void itemUpdatesMoveAnItemUpOrDown() {
        AppState app = new AppState(ctx);
        KeyedLabel a = new KeyedLabel("a", "A"), b = new KeyedLabel("b", "B");
        app.order.setValue(Arrays.asList(a, b));
        new DispatchAction2(app, b, 0).b();
        assertEquals(Arrays.asList(b, a), app.order.getValue());
        new DispatchAction2(app, b, 1).b();
        assertEquals(Arrays.asList(a, b), app.order.getValue());
    }
}
