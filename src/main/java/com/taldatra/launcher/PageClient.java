/*
 * Feeds a WebView's page cycle into shared state values: loading, progress, current URL, title,
 * back and forward flags, offline and full screen. A page start applies the site's user agent,
 * reloading when it changes, and injects scripts; clicked links go to the built-in home page, the
 * search engine, other apps, or the player when the URL is a stream. SSL errors are cancelled with
 * their URL recorded, main-frame errors mark the page offline, and while GlobalState.flag is set,
 * requests to ad-like hosts get an empty body.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Handler;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class PageClient extends WebViewClient {
    public final boolean tvMode;
    public final Context context;
    public final String homeUrl, searchUrl, homeText;
    public final J.b0_2 redirectUrl, userAgent, sslError, playing, loading, pageTitle, canGoBack, currentUrl, mediaUrl, offline, canGoForward, media, fullscreen, progress;

    public PageClient(boolean tvMode, Context context, String homeUrl, String searchUrl, BrowserSettings settings, J.b0_2 redirectUrl, J.b0_2 userAgent, J.b0_2 sslError, J.b0_2 playing, J.b0_2 loading, J.b0_2 pageTitle, J.b0_2 canGoBack, J.b0_2 currentUrl, J.b0_2 mediaUrl, J.b0_2 offline, J.b0_2 canGoForward, String homeText, Handler handler, z3.u_2 scope, J.b0_2 media, J.b0_2 fullscreen, J.b0_2 progress, J.b0_2 webViewRef, J.b0_2 downloadMessage) {
        this.tvMode = tvMode;
        this.context = context;
        this.homeUrl = homeUrl;
        this.searchUrl = searchUrl;
        this.redirectUrl = redirectUrl;
        this.userAgent = userAgent;
        this.sslError = sslError;
        this.playing = playing;
        this.loading = loading;
        this.pageTitle = pageTitle;
        this.canGoBack = canGoBack;
        this.currentUrl = currentUrl;
        this.mediaUrl = mediaUrl;
        this.offline = offline;
        this.canGoForward = canGoForward;
        this.homeText = homeText;
        this.media = media;
        this.fullscreen = fullscreen;
        this.progress = progress;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        // Each start resets loading, progress, URL, offline and full screen before the user agent
        // check.
        loading.setValue(Boolean.TRUE);
        progress.setValue(0);
        currentUrl.setValue(url);
        offline.setValue(Boolean.FALSE);
        fullscreen.setValue(Boolean.FALSE);
        // A site with a pinned type loads again with that type's user agent.
        Uri u = Uri.parse(url);
        String ua = WebUtils.buildUserAgent(Urls.typeOf(context, u.getScheme() + "://" + u.getHost(), (String) userAgent.getValue()));
        // Changing the agent reloads the URL and returns, so scripts are injected only on a start
        // whose agent already matches.
        if (!ua.equals(view.getSettings().getUserAgentString())) {
            view.getSettings().setUserAgentString(ua);
            view.loadUrl(url);
            return;
        }
        for (String s : M2.a_2.scripts(view)) view.evaluateJavascript(s, null);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        loading.setValue(Boolean.FALSE);
        progress.setValue(100);
        currentUrl.setValue(url);
        String title = view.getTitle();
        // The home text replaces a missing or empty title and any title of a page under homeUrl.
        pageTitle.setValue(title == null || title.isEmpty() || homeUrl != null && url.startsWith(homeUrl) ? homeText : title);
        canGoBack.setValue(view.canGoBack());
        canGoForward.setValue(view.canGoForward());
        if (tvMode && !view.hasFocus()) view.requestFocus();
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String url = uri.toString(), scheme = uri.getScheme();
        // Checks run in a fixed order: home search, other home pages, non-web schemes, streams,
        // then a plain load.
        boolean home = homeUrl != null && url.startsWith(homeUrl);
        if (home && "/search".equals(uri.getPath())) {
            String q = uri.getQueryParameter("q") == null ? "" : uri.getQueryParameter("q");
            // an address opens as typed (https:// added), other words are searched
            view.loadUrl(!q.matches("\\S+[.:]\\S+") ? searchUrl + Uri.encode(q) : q.contains("://") ? q : "https://" + q);
            return true;
        }
        if (home) {
            // Any other home URL gets HTML built from homeText and HomeData, based at homeUrl so
            // its relative links resolve under home.
            view.loadDataWithBaseURL(homeUrl, WebUtils.buildHtml(homeText, HomeData.get(context)), "text/html", "utf-8", null);
            return true;
        }
        if (!"http".equals(scheme) && !"https".equals(scheme)) {
            try {
                // Non-web links are parsed as intent URIs and started in a new task; a link no app
                // takes is dropped but still reported as handled.
                context.startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Exception ignored) {
                // No app for this link.
            }
            return true;
        }
        // A URL that StreamTypeDetector recognises is not loaded in the page: it becomes the media
        // request, titled with the page title or homeText and with the current page as referer,
        // and playing is set.
        if (StreamTypeDetector.detect(url, "") != null) {
            mediaUrl.setValue(url);
            new app.core.TaskRunner(new ChannelSource(url, pageTitle.getValue() == null ? homeText : (String) pageTitle.getValue(), view.getUrl(), null, ""), 7, media).invoke();
            playing.setValue(Boolean.TRUE);
            return true;
        }
        // Only redirects are recorded; returning false lets the WebView load the URL itself.
        if (request.isRedirect()) redirectUrl.setValue(url);
        return false;
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler h, SslError error) {
        // The load is always cancelled; sslError keeps the failing URL for display.
        sslError.setValue(error.getUrl());
        h.cancel();
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        // Failures of subresources are ignored, so a page is marked offline only when its main
        // document fails.
        if (request.isForMainFrame()) {
            offline.setValue(Boolean.TRUE);
            loading.setValue(Boolean.FALSE);
        }
    }

    @Override
    public android.webkit.WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest r) {
        String h = r.getUrl().getHost();
        // Ad blocking (GlobalState.flag): ad hosts get an empty answer.
        return GlobalState.flag && h != null && h.matches("(.*\\.)?(ads?|adserver|adservice|pagead\\d*)\\..*")
                ? new android.webkit.WebResourceResponse("text/plain", "utf-8", new java.io.ByteArrayInputStream(new byte[0])) : null;
    }
}
