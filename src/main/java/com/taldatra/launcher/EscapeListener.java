package com.taldatra.launcher;

/** "Up" left the page: focus goes to the toolbar (its first item in TV mode). */
public final class EscapeListener implements p3.a_2 {
    public final boolean tvMode;
    public final CustomWebView webView;
    public final J.b0_2 navIndex;
    public final a0.q_2 toolbar;

    public EscapeListener(boolean tvMode, CustomWebView webView, J.b0_2 navIndex, a0.q_2 toolbar) {
        this.tvMode = tvMode;
        this.webView = webView;
        this.navIndex = navIndex;
        this.toolbar = toolbar;
    }

    @Override
    public final Object b() {
        if (tvMode) navIndex.setValue(0);
        webView.clearFocus();
        try {
            toolbar.b();
        } catch (Throwable ignored) {
            // No focus target on screen.
        }
        return kotlin.Unit.INSTANCE;
    }
}
