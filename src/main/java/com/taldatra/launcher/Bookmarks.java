/*
 * Keeps the browser's bookmarks as one JSON array string of {u: url, t: title} objects under
 * "list" in the "bookmarks" preferences. Every call reads and parses the whole array. The methods
 * that change it read, edit and write back under the class lock, so concurrent adds and removes do
 * not lose each other's entries.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** The browser's bookmarks. */
public final class Bookmarks {
    private Bookmarks() {
    }

    public static synchronized List<LinkItem> list(Context ctx) {
        List<LinkItem> out = new ArrayList<>();
        try {
            JSONArray a = new JSONArray(prefs(ctx).getString("list", "[]"));
            // A missing "t" reads as an empty string. A missing "u" throws, which stops the loop
            // but keeps the items already read.
            for (int i = 0; i < a.length(); i++) out.add(new LinkItem(a.getJSONObject(i).getString("u"), a.getJSONObject(i).optString("t")));
        } catch (Exception ignored) {
            // a damaged list reads as empty
        }
        return out;
    }

    /**
     * This goes through the synchronized list, so it sees a complete saved state.
     */
    public static boolean contains(Context ctx, String url) {
        for (LinkItem l : list(ctx)) if (l.url.equals(url)) return true;
        return false;
    }

    public static synchronized void add(Context ctx, String url, String title) {
        List<LinkItem> l = list(ctx);
        // An existing entry with the same URL is dropped first, so a re-added bookmark moves to
        // the end and appears only once.
        l.removeIf(i -> i.url.equals(url));
        l.add(new LinkItem(url, title == null || title.isEmpty() ? url : title));
        save(ctx, l);
    }

    public static synchronized void remove(Context ctx, String url) {
        List<LinkItem> l = list(ctx);
        // An absent URL changes nothing, but the list is still written back.
        l.removeIf(i -> i.url.equals(url));
        save(ctx, l);
    }

    private static void save(Context ctx, List<LinkItem> l) {
        JSONArray a = new JSONArray();
        try {
            for (LinkItem i : l) a.put(new JSONObject().put("u", i.url).put("t", i.title));
        } catch (Exception e) {
            // A JSON failure is rethrown unchecked, so nothing partial is saved.
            throw new IllegalStateException(e);
        }
        // apply stores the string in memory at once and writes it to disk later.
        prefs(ctx).edit().putString("list", a.toString()).apply();
    }

    private static SharedPreferences prefs(Context ctx) { return ctx.getSharedPreferences("bookmarks", 0); }
}
