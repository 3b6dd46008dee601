/*
 * Drives ValueResetAction against a fresh state holder for each case and reads the holder back
 * afterwards. It covers the kinds that write false, zero or the text "use", kind 17 returning the
 * number from the action the holder contains, and kind 21 copying the state to
 * StateBridge.current.
 */
package app.core;

import static org.junit.Assert.*;

import com.taldatra.launcher.StateBridge;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ValueResetActionTest {
    /**
     * The holder starts at start, so each case shows the value the action wrote over it.
     */
    private Object after(int kind, Object start) {
        J.b0_2 s = J.d_2.S(start);
        new ValueResetAction(s, kind).b();
        return s.getValue();
    }

    @Test
    public void writesTheValueOfItsKind() {
        assertEquals(Boolean.FALSE, after(3, true));
        assertEquals(Boolean.FALSE, after(9, true));
        assertEquals(0, after(10, 7));
        assertEquals("use", after(19, null));
        assertEquals(Boolean.FALSE, after(25, true));
        // A kind outside the others listed here, 99, still ends with false.
        assertEquals(Boolean.FALSE, after(99, true));
    }

    @Test
    public void kind17ReturnsTheHeldActionsNumber() {
        J.b0_2 s = J.d_2.S(new p3.a_2() {
            @Override
            public Object b() {
                return 42L;
            }
        });
        assertEquals(42, new ValueResetAction(s, 17).b());
    }

    @Test
    public void kind21CopiesTheStateToTheBridge() {
        new ValueResetAction(J.d_2.S("picked"), 21).b();
        assertEquals("picked", StateBridge.current);
    }
}
