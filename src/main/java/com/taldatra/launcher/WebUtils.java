/*
 * Supplies the browser's strings: user agents for the site types in entries (items is the same
 * list), page scripts and the built-in home page. The document-start script runs once per page and
 * only when SulBridge exists. It sends page events as {t, d} JSON through post and hands non-blob
 * media sources to play. It reports scrolling only after moves over 40 px and turns pushState,
 * replaceState and popstate into nav events. Media play and ended are caught in the capture phase,
 * since those events do not bubble.
 */
package com.taldatra.launcher;

import java.util.Arrays;
import java.util.List;

/** The browser's user agents, page scripts and built-in home page. */
public final class WebUtils {
    /** Site types a user agent can be built for (also pinned per site). */
    public static final List<String> entries = Arrays.asList("mobile", "desktop", "tv");
    public static final List<String> items = entries;

    /** Injected at document start: hands page events, media playback and scrolling to SulBridge. */
    public static final String documentStartScript = "(function(){if(window.__sul||!window.SulBridge)return;window.__sul=1;var B=window.SulBridge;"
            + "function ev(t,d){try{B.post(JSON.stringify({t:t,d:d}))}catch(e){}}"
            + "document.addEventListener('play',function(e){var v=e.target;if(v&&v.currentSrc&&v.currentSrc.indexOf('blob:')!=0)B.play(v.currentSrc,document.title)},true);"
            + "document.addEventListener('fullscreenchange',function(){ev('fullscreen',!!document.fullscreenElement)});"
            + "document.addEventListener('ended',function(){ev('ended',location.href)},true);"
            + "var s=0;window.addEventListener('scroll',function(){var y=Math.round(window.scrollY);if(Math.abs(y-s)>40){s=y;B.scroll(y)}},{passive:true});"
            + "['pushState','replaceState'].forEach(function(k){var o=history[k];history[k]=function(){var r=o.apply(this,arguments);ev('nav',location.href);return r}});"
            + "window.addEventListener('popstate',function(){ev('nav',location.href)});"
            + "document.addEventListener('DOMContentLoaded',function(){ev('ready',location.href)});})();";

    public static String buildUserAgent(String type) {
        String webkit = " AppleWebKit/537.36 (KHTML, like Gecko) Chrome/124.0.0.0 ";
        // A type holding a slash is taken as a complete user agent and returned unchanged; null or
        // any other type gets the mobile agent.
        if (type != null && type.contains("/")) return type;
        if ("desktop".equals(type)) return "Mozilla/5.0 (X11; Linux x86_64)" + webkit + "Safari/537.36";
        if ("tv".equals(type)) return "Mozilla/5.0 (Linux; Android 12; Android TV)" + webkit + "Safari/537.36";
        return "Mozilla/5.0 (Linux; Android 12; K)" + webkit + "Mobile Safari/537.36";
    }

    /** Result "edge" when going up at the top, "inner" when a focused inner box scrolled, else "none". */
    public static String scrollScript(String dir) {
        // The script starts at the focused element and climbs to body. The first box that is
        // taller than its view by over 4 px and scrolls vertically moves by 60% of its height,
        // e.g. 300 px for a 500 px box. If scrollTop changed, the result is inner; otherwise
        // climbing goes on.
        return "(function(d){var e=document.activeElement,k=d=='up'?-1:1;"
                + "while(e&&e!==document.body){if(e.scrollHeight>e.clientHeight+4&&/(auto|scroll)/.test(getComputedStyle(e).overflowY)){"
                + "var t=e.scrollTop;e.scrollTop+=k*e.clientHeight*0.6;if(e.scrollTop!=t)return 'inner';}e=e.parentElement;}"
                + "return d=='up'&&window.scrollY<=0?'edge':'none';})('" + dir + "')";
    }

    public static String buildHtml(String title, Object data) {
        StringBuilder b = new StringBuilder("<!doctype html><html dir=\"auto\"><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>").append(android.support.v4.media.session.b_2.E(title))
                .append("</title><style>body{background:#101828;color:#eee;text-align:center}input{width:70%;font-size:20px}"
                        + "a{display:inline-block;margin:8px;padding:12px;background:#1e2a44;color:#fff}a:focus{outline:3px solid #e8c468}</style></head><body><h1>")
                .append(android.support.v4.media.session.b_2.E(title))
                .append("</h1><form action=\"https://sul.home/search\"><input name=\"q\" autofocus></form><div>");
        // Anything other than a List leaves the page with only the heading and the search form.
        if (data instanceof List) {
            for (Object o : (List) data) {
                LinkItem l = (LinkItem) o;
                b.append("<a href=\"").append(android.support.v4.media.session.b_2.E(l.url)).append("\">")
                        .append(android.support.v4.media.session.b_2.E(l.title)).append("</a>");
            }
        }
        return b.append("</div></body></html>").toString();
    }

    public static void setMenuOpen(J.b0_2 state, boolean open) { state.setValue(open); }

    public static void setDialogOpen(J.b0_2 state, boolean open) { state.setValue(open); }
}
