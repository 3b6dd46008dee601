package com.taldatra.launcher;

import android.os.Handler;

/** A page's video started (SulBridge.play): pause it in the page and hand its stream to the player. */
public final class PlayListener implements p3.e_2 {
    public final Handler handler;
    public final J.b0_2 playing, webViewRef, media, mediaUrl, mediaTitle;
    public final String homeText;

    public PlayListener(Handler handler, J.b0_2 playing, J.b0_2 webViewRef, J.b0_2 media, J.b0_2 mediaUrl, J.b0_2 mediaTitle, String homeText) {
        this.handler = handler;
        this.playing = playing;
        this.webViewRef = webViewRef;
        this.media = media;
        this.mediaUrl = mediaUrl;
        this.mediaTitle = mediaTitle;
        this.homeText = homeText;
    }

    @Override
    public final Object g(Object url, Object title) {
        handler.post(() -> {
            CustomWebView web = (CustomWebView) webViewRef.getValue();
            String name = title == null || ((String) title).trim().isEmpty() ? homeText : (String) title;
            mediaUrl.setValue(url);
            mediaTitle.setValue(name);
            if (web != null) web.evaluateJavascript("document.querySelectorAll('video,audio').forEach(function(v){v.pause()})", null);
            // The player request: MIME from the stream type, the page as Referer.
            new app.core.TaskRunner(new ChannelSource((String) url, name, web == null ? null : web.getUrl(), null, ""), 7, media).invoke();
            playing.setValue(Boolean.TRUE);
        });
        return kotlin.Unit.INSTANCE;
    }
}
