package com.taldatra.launcher;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WebViewCreatorTest {
    @Test
    public void browserWebViewOpensTheHomePageWithBookmarks() {
        Context ctx = RuntimeEnvironment.getApplication();
        Bookmarks.add(ctx, "https://b.example/", "B&B");
        J.b0_2[] s = new J.b0_2[20];
        for (int i = 0; i < s.length; i++) s[i] = J.d_2.S(null);
        s[0].setValue("tv");
        new WebViewCreator(new BrowserSettings(ctx), null, "Home", ctx, s[0], new Handler(Looper.getMainLooper()), new E3.c_2(kotlinx.coroutines.Dispatchers.getMain()),
                s[1], s[2], s[3], s[4], s[5], s[6], s[7], s[8], s[9], s[10], s[11], s[12], true, s[13], s[14], J.d_2.T(1), s[15], new a0.q_2(),
                "https://sul.home/", "https://search.example/?q=", s[16], s[17], s[18], s[19], s[19]).a(ctx);
        CustomWebView web = (CustomWebView) s[9].getValue();
        assertTrue(web.mouse && web.edgeAction instanceof EscapeListener);
        assertTrue(web.getSettings().getUserAgentString().contains("Android TV"));
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<a href=\"https://b.example/\">B&amp;B</a>"));
    }
}
