package com.taldatra.launcher;

import android.content.Context;
import android.webkit.WebView;

/** CustomWebView is the one made. */
public class BrowserView extends WebView {
    public BrowserView(Context context) {
        super(context);
    }
}
