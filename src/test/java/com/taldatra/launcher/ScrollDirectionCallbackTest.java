package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScrollDirectionCallbackTest {
    private final CustomWebView web = new CustomWebView(RuntimeEnvironment.getApplication());
    private final int[] edges = {0};

    private void script(String direction, String result) {
        web.setBottom(1000);
        web.setOnEscapeUp(new p3.a_2() {
            @Override
            public Object b() { return edges[0]++; }
        });
        new ScrollDirectionCallback(direction, web).onReceiveValue(result);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void downScrollsBySixtyPercentOfTheHeight() {
        script("down", "\"none\"");
        assertEquals(600, web.getScrollY());
    }

    @Test
    public void upAtTheTopLeavesThePage() {
        script("up", "\"none\"");
        assertEquals(1, edges[0]);
        assertEquals(0, web.getScrollY());
    }

    @Test
    public void edgeLeavesThePageOnlyGoingUp() {
        web.setScrollPosition(900);
        script("up", "\"edge\"");
        script("down", "\"edge\"");
        assertEquals(1, edges[0]);
        assertEquals(900, web.getScrollY());
    }
}
