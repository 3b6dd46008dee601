/*
 * Pushes a start and a loaded event, shaped {t, d} like the page's own events, onto the shared
 * queue for each page load. On finish it resumes the waiter held in the one-slot array it shares
 * with its creator.
 */
package com.taldatra.launcher;

import android.graphics.Bitmap;
import android.webkit.WebView;

import java.util.concurrent.ConcurrentLinkedQueue;

/** The hidden page's client: queues page events, resumes loadHidden's waiter. */
public class WebViewClient extends android.webkit.WebViewClient {
    private final ConcurrentLinkedQueue queue;
    private final z3.l_2[] waiter;

    public WebViewClient(ConcurrentLinkedQueue queue, z3.l_2[] waiter) {
        this.queue = queue;
        this.waiter = waiter;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        queue.add("{\"t\":\"start\",\"d\":" + org.json.JSONObject.quote(url) + "}");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        queue.add("{\"t\":\"loaded\",\"d\":" + org.json.JSONObject.quote(url) + "}");
        // The slot is emptied before resuming, so only the first finish after a waiter is set
        // reaches it.
        z3.l_2 w = waiter[0];
        waiter[0] = null;
        if (w != null && w.y()) {
            w.k(url);
        }
    }
}
