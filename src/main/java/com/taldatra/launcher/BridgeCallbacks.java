/*
 * Receives page events as JSON strings with a type "t" and data "d", and moves the matching values
 * on the handler's thread. Fullscreen and ended events set single values. Ready and nav events
 * refresh the URL, title and back/forward availability from the web view.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.os.Handler;

import org.json.JSONObject;

/** Page events from SulBridge ({t, d} JSON). */
public final class BridgeCallbacks implements p3.c_2 {
    public final Handler handler;
    public final CustomWebView webView;
    public final J.b0_2 loading, canGoBack, currentUrl, playing, fullscreen, pageTitle, progress, canGoForward;

    public BridgeCallbacks(Handler handler, CustomWebView webView, BrowserSettings settings, z3.u_2 scope, J.b0_2 loading, J.b0_2 canGoBack, J.b0_2 currentUrl, J.b0_2 playing, Context context, J.b0_2 media, J.b0_2 fullscreen, J.b0_2 pageTitle, J.b0_2 progress, J.b0_2 webViewRef, J.b0_2 canGoForward) {
        this.handler = handler;
        this.webView = webView;
        this.loading = loading;
        this.canGoBack = canGoBack;
        this.currentUrl = currentUrl;
        this.playing = playing;
        this.fullscreen = fullscreen;
        this.pageTitle = pageTitle;
        this.progress = progress;
        this.canGoForward = canGoForward;
    }

    @Override
    public final Object a(Object event) {
        // All updates run through handler.post, so they happen on that handler's thread, whatever
        // thread delivered the event.
        handler.post(() -> apply((String) event));
        return kotlin.Unit.INSTANCE;
    }

    private void apply(String json) {
        JSONObject o;
        try {
            o = new JSONObject(json);
        } catch (Exception e) {
            // A string that is not JSON is dropped silently.
            return;
        }
        // A missing "t" reads as "", which falls to default and changes nothing.
        switch (o.optString("t")) {
            case "fullscreen":
                // A missing or non-boolean "d" gives false.
                fullscreen.setValue(o.optBoolean("d"));
                break;
            case "ended":
                playing.setValue(Boolean.FALSE);
                break;
            // "ready" marks loading done at 100% and then falls through, so it also does
            // everything "nav" does.
            case "ready":
                loading.setValue(Boolean.FALSE);
                progress.setValue(100);
                // fall through
            case "nav":
                currentUrl.setValue(o.optString("d"));
                // A null title leaves the previous page title in place.
                String title = webView.getTitle();
                if (title != null) pageTitle.setValue(title);
                canGoBack.setValue(webView.canGoBack());
                canGoForward.setValue(webView.canGoForward());
                break;
            default:
                break;
        }
    }
}
