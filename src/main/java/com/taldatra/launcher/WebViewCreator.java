/*
 * Builds and configures the browser view on request, wiring every piece of shared UI state into
 * the callbacks attached to it. The constructor only captures the settings, strings, handler,
 * session and the many mutable value holders; all work happens in a(Object), which receives a
 * Context. That method creates a CustomWebView, sets its web settings, attaches a JavaScript
 * bridge, cursor and escape listeners, chrome, page and download clients, publishes the view
 * through webViewRef, then loads either the initial URL or generated home HTML. If anything
 * throws, an error message is stored in errorMessage and a plain TextView is returned instead.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.os.Handler;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each holder passed in is shared by reference with the listeners and clients built in a, so they
 * read and write the same state the rest of the UI observes.
 */
public final class WebViewCreator implements p3.c_2 {
    public final BrowserSettings settings;
    public final String initialUrl;
    public final String homeText;
    public final Context hostContext;
    public final J.b0_2 userAgent;
    public final Handler handler;
    public final z3.u_2 session;
    public final J.b0_2 loading;
    public final J.b0_2 canGoBack;
    public final J.b0_2 currentUrl;
    public final J.b0_2 playing;
    public final J.b0_2 media;
    public final J.b0_2 fullscreen;
    public final J.b0_2 pageTitle;
    public final J.b0_2 progress;
    public final J.b0_2 webViewRef;
    public final J.b0_2 canGoForward;
    public final J.b0_2 mediaUrl;
    public final J.b0_2 mediaTitle;
    /**
     * Fixed at construction and copied into the scroll listener, escape listener and page client,
     * so changing mode needs a new creator.
     */
    public final boolean tvMode;
    public final J.b0_2 navIndex;
    public final J.b0_2 scrollOffset;
    /**
     * Read once per creation through k(): 1 turns on mouse mode, 2 turns on smart mode, and any
     * other value leaves both off.
     */
    public final J.g0_2 cursorMode;
    public final J.b0_2 cursorState;
    public final a0.q_2 focusRequester;
    public final String homeUrl;
    public final String searchUrl;
    public final J.b0_2 redirectUrl;
    public final J.b0_2 sslError;
    public final J.b0_2 offline;
    public final J.b0_2 downloadMessage;
    public final J.b0_2 errorMessage;

    public WebViewCreator(BrowserSettings settings, String initialUrl, String homeText, Context hostContext, J.b0_2 userAgent, Handler handler, z3.u_2 session, J.b0_2 loading, J.b0_2 canGoBack, J.b0_2 currentUrl, J.b0_2 playing, J.b0_2 media, J.b0_2 fullscreen, J.b0_2 pageTitle, J.b0_2 progress, J.b0_2 webViewRef, J.b0_2 canGoForward, J.b0_2 mediaUrl, J.b0_2 mediaTitle, boolean tvMode, J.b0_2 navIndex, J.b0_2 scrollOffset, J.g0_2 cursorMode, J.b0_2 cursorState, a0.q_2 focusRequester, String homeUrl, String searchUrl, J.b0_2 redirectUrl, J.b0_2 sslError, J.b0_2 offline, J.b0_2 downloadMessage, J.b0_2 errorMessage) {
        this.settings = settings;
        this.initialUrl = initialUrl;
        this.homeText = homeText;
        this.hostContext = hostContext;
        this.userAgent = userAgent;
        this.handler = handler;
        this.session = session;
        this.loading = loading;
        this.canGoBack = canGoBack;
        this.currentUrl = currentUrl;
        this.playing = playing;
        this.media = media;
        this.fullscreen = fullscreen;
        this.pageTitle = pageTitle;
        this.progress = progress;
        this.webViewRef = webViewRef;
        this.canGoForward = canGoForward;
        this.mediaUrl = mediaUrl;
        this.mediaTitle = mediaTitle;
        this.tvMode = tvMode;
        this.navIndex = navIndex;
        this.scrollOffset = scrollOffset;
        this.cursorMode = cursorMode;
        this.cursorState = cursorState;
        this.focusRequester = focusRequester;
        this.homeUrl = homeUrl;
        this.searchUrl = searchUrl;
        this.redirectUrl = redirectUrl;
        this.sslError = sslError;
        this.offline = offline;
        this.downloadMessage = downloadMessage;
        this.errorMessage = errorMessage;
    }

    /**
     * The argument must be a Context, and the cast fails for any other type; a null argument is
     * rejected by the not-null check before anything is created.
     */
    @Override
    public final Object a(Object o) {
        Context context = (Context) o;
        Intrinsics.checkNotNullParameter(context, "c");
        try {
            CustomWebView webView = new CustomWebView(context);
            webView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setDomStorageEnabled(true);
            webView.getSettings().setDatabaseEnabled(this.settings.isDatabaseEnabled());
            webView.getSettings().setUseWideViewPort(true);
            webView.getSettings().setLoadWithOverviewMode(true);
            // Lets pages start media without a tap, which the play listener on the bridge relies
            // on to observe playback.
            webView.getSettings().setMediaPlaybackRequiresUserGesture(false);
            webView.getSettings().setSupportMultipleWindows(false);
            webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            List entries = WebUtils.entries;
            // The user agent is rebuilt from the holder's current value on each creation, so later
            // changes to the holder affect only views made afterwards unless the page client
            // applies them.
            webView.getSettings().setUserAgentString(WebUtils.buildUserAgent((String) this.userAgent.getValue()));
            // Static state shared across all views, overwritten each time a view is created.
            GlobalState.flag = this.settings.isFlagEnabled();
            // The bridge callbacks receive this same webView, so bridge calls act on the view
            // being built here.
            SulBridge bridgeHandle = new SulBridge(new BridgeCallbacks(this.handler, webView, this.settings, this.session, this.loading, this.canGoBack, this.currentUrl, this.playing, this.hostContext, this.media, this.fullscreen, this.pageTitle, this.progress, this.webViewRef, this.canGoForward));
            bridgeHandle.setOnPlay(new PlayListener(this.handler, this.playing, this.webViewRef, this.media, this.mediaUrl, this.mediaTitle, this.homeText));
            bridgeHandle.setOnScroll(new ScrollListener(this.handler, this.tvMode, this.navIndex, this.scrollOffset));
            // Pages reach the bridge under the JavaScript name "SulBridge"; its play and scroll
            // listeners must be set before this point so they are present from the first page.
            webView.addJavascriptInterface(bridgeHandle, "SulBridge");
            // The start script is added only when this feature check passes, for every origin via
            // the "*" pattern; a failure here is handed to o6.a_2.z and creation continues without
            // the script.
            if (android.support.v4.media.session.b_2.N("DOCUMENT_START_SCRIPT")) {
                try {
                    M2.a_2.a(webView, WebUtils.documentStartScript, ListUtils.of("*"));
                } catch (Throwable e) {
                    o6.a_2.z(e);
                }
            }
            // Cookie acceptance is process-wide through CookieManager, while third-party
            // acceptance is set for this view only; both follow the same setting.
            CookieManager.getInstance().setAcceptCookie(this.settings.isCookiesEnabled());
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, this.settings.isCookiesEnabled());
            webView.setFocusable(true);
            webView.setFocusableInTouchMode(true);
            webView.setMouse(this.cursorMode.k() == 1);
            webView.setSmart(this.cursorMode.k() == 2);
            webView.setOnCursor(new CursorListener(this.cursorState, 0));
            webView.setOnEscapeUp(new EscapeListener(this.tvMode, webView, this.navIndex, this.focusRequester));
            webView.setWebChromeClient(new ChromeClient(this.settings, this.handler));
            webView.setWebViewClient(new PageClient(this.tvMode, this.hostContext, this.homeUrl, this.searchUrl, this.settings, this.redirectUrl, this.userAgent, this.sslError, this.playing, this.loading, this.pageTitle, this.canGoBack, this.currentUrl, this.mediaUrl, this.offline, this.canGoForward, this.homeText, this.handler, this.session, this.media, this.fullscreen, this.progress, this.webViewRef, this.downloadMessage));
            webView.setDownloadListener(new DownloadStartListener(this.session, this.downloadMessage, this.hostContext, this.webViewRef));
            // Publishing the view before loading lets clients and listeners that read webViewRef
            // see it during the first page load.
            this.webViewRef.setValue(webView);
            if (this.initialUrl != null) {
                webView.loadUrl(this.initialUrl);
            } else {
                // With no initial URL, the home page is generated HTML with the home text and
                // stored home data, loaded under a fixed base URL so relative links and origin
                // checks have an origin.
                webView.loadDataWithBaseURL("https://sul.home/", WebUtils.buildHtml(this.homeText, HomeData.get(this.hostContext)), "text/html", "utf-8", null);
            }
            // Focus is requested last so key input reaches the view once it is fully set up.
            webView.requestFocus();
            return webView;
        } catch (Throwable e) {
            // The system WebView may be missing or broken; report it and show an empty view instead
            String message = e.getMessage();
            // A null exception message becomes an empty suffix, so the prefix is always shown.
            String text = "تعذّر تشغيل المتصفح (قد لا يكون Android System WebView مثبّتاً): ".concat(message == null ? "" : message);
            List entries = WebUtils.entries;
            this.errorMessage.setValue(text);
            // The caller still receives a view, empty text, so layout proceeds while the error
            // holder carries the message.
            return new TextView(context);
        }
    }
}
