package com.taldatra.launcher;

import android.content.Context;
import android.webkit.WebView;

/** The browser's web view type as the back/reload actions see it; CustomWebView is the one made. */
public class BrowserView extends WebView {
    public BrowserView(Context context) {
        super(context);
    }
}
