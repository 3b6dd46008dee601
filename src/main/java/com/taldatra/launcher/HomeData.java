package com.taldatra.launcher;

import android.content.Context;

/** What the built-in home page lists: the saved bookmarks. */
public final class HomeData {
    public static Object get(Context ctx) { return Bookmarks.list(ctx); }
}
