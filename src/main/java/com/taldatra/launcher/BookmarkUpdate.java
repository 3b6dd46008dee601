/*
 * Applies a bookmark change through BrowserSettings.update, using the settings' context.
 */
package com.taldatra.launcher;

/** A BrowserSettings.update change; kind 1: bookmark on/off. */
public final class BookmarkUpdate implements p3.c_2 {
    public final LinkRef link;
    public final int kind;

    public BookmarkUpdate(LinkRef link, int kind) {
        this.link = link;
        this.kind = kind;
    }

    @Override
    public final Object a(Object settings) {
        android.content.Context ctx = ((BrowserSettings) settings).context;
        // Kind 1 toggles: it adds the link when absent and removes it when present. Any other kind
        // always removes it.
        if (kind == 1 && !Bookmarks.contains(ctx, link.url)) Bookmarks.add(ctx, link.url, link.title);
        else Bookmarks.remove(ctx, link.url);
        return kotlin.Unit.INSTANCE;
    }
}
