package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.foundation.layout.ColumnKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsHelpContentTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final J.b0_2 message = J.d_2.S("");

    private void show(int mode) {
        SettingsHelpContent card = new SettingsHelpContent(new ComposeParams(new Palette(0L, 0L), 0L),
            new E3.c_2(EmptyCoroutineContext.INSTANCE), activity, message, mode);
        ComponentActivityKt.setContent(activity, new p3.e_2() {
            @Override
            public Object g(Object composer, Object changed) {
                ColumnKt.Column(V.l_2.a, card, (J.p_2) composer);
                return c3.n_2.a;
            }
        });
    }

    private List<TextView> texts(View v, List<TextView> out) {
        if (v instanceof TextView) out.add((TextView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
        return out;
    }

    private TextView find(String prefix) {
        shadowOf(Looper.getMainLooper()).idle();
        for (TextView t : texts(activity.getWindow().getDecorView(), new ArrayList<>())) if (t.getText().toString().startsWith(prefix)) return t;
        throw new AssertionError("no " + prefix);
    }

    @Test
    public void leaguesCountLeavesTheExcludedOut() {
        Leagues.showAll(activity);
        show(0);
        find("Premier League").performClick();
        assertTrue(find("كل البطولات المدعومة (").getText().toString().contains("(19)"));
        Leagues.load(activity);
        assertEquals(1, Leagues.excluded.size());
    }

    @Test
    public void allExcludedShowsTheFallbackAndItsButton() {
        for (Object l : Leagues.all()) Leagues.exclude(activity, (c3.g) l);
        show(0);
        find("أكثر من 200 دوري");
        find("عرض كل البطولات").performClick();
        find("LaLiga");
    }

    @Test
    public void learningWithoutTheServiceSaysToEnableIt() {
        show(1);
        find("تعلّم فتح البلوتوث").performClick();
        find("فعّل خدمة SUL");
    }
}
