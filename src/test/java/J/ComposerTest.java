package J;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.TextKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposerTest {
    @Test
    public void clickWritesStateAndThePassShowsTheNewText() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        j0_2 count = d_2.S(0);
        int[] made = {0};
        ComponentActivityKt.setContent(activity, new p3.e_2() {
            @Override
            public Object g(Object c, Object changed) {
                p_2 composer = (p_2) c;
                composer.W(7);
                Object label = composer.M();
                if (label == l_2.a) {
                    label = "Count " + made[0]++;   // remembered: made once, kept on later passes
                    composer.g0(label);
                }
                composer.q(false);
                String text = label + ": " + count.getValue();
                ColumnKt.Column(V.l_2.a, new p3.f_2() {
                    @Override
                    public Object f(Object scope, Object c2, Object ch) {
                        TextKt.Text(text, ClickableKt.clickable(V.l_2.a, new p3.a_2() {
                            @Override
                            public Object b() {
                                count.setValue((Integer) count.getValue() + 1);
                                return c3.n_2.a;
                            }
                        }), (p_2) c2);
                        return c3.n_2.a;
                    }
                }, composer);
                return c3.n_2.a;
            }
        });
        ViewGroup column = (ViewGroup) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        TextView shown = (TextView) column.getChildAt(0);
        assertEquals("Count 0: 0", shown.getText().toString());

        shown.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertSame(shown, column.getChildAt(0));
        assertEquals("Count 0: 1", shown.getText().toString());
    }
}
