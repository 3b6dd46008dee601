/*
 * Receives calls from page scripts: post hands the raw JSON text to callback, while play and
 * scroll go to listeners that can be set or replaced later.
 */
package com.taldatra.launcher;

import android.webkit.JavascriptInterface;

/** The "SulBridge" object pages call: post(json) gets a page event {t, d}. */
public final class SulBridge {
    public final p3.c_2 callback;
    public volatile p3.e_2 onPlay;
    public volatile p3.c_2 onScroll;

    public SulBridge(p3.c_2 callback) {
        this.callback = callback;
    }

    public final void setOnPlay(p3.e_2 listener) { this.onPlay = listener; }

    public final void setOnScroll(p3.c_2 listener) { this.onScroll = listener; }

    @JavascriptInterface
    public final void post(String json) { callback.a(json); }

    @JavascriptInterface
    public final void play(String url, String title) {
        // The listener is read once into a local, so a change to onPlay from another thread cannot
        // null it between the check and the call.
        p3.e_2 l = onPlay;
        if (l != null && url != null) l.g(url, title == null ? "" : title);
    }

    @JavascriptInterface
    public final void scroll(int y) {
        p3.c_2 l = onScroll;
        if (l != null) l.a(y);
    }
}
