package com.taldatra.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** Recently opened entry ids, newest first, in prefs "sul_recents" and mirrored in items. */
public final class Recents {
    public static final List<String> items = new ArrayList<>();

    public static synchronized void remove(Context ctx, String id) {
        android.content.SharedPreferences p = ctx.getSharedPreferences("sul_recents", 0);
        items.clear();
        try {
            JSONArray a = new JSONArray(p.getString("ids", "[]"));
            for (int i = 0; i < a.length(); i++) items.add(a.getString(i));
        } catch (JSONException e) {
            // an unreadable list starts again empty
        }
        items.remove(id);
        p.edit().putString("ids", new JSONArray(items).toString()).apply();
    }

    /** Puts id first: opened now. */
    public static synchronized void add(Context ctx, String id) {
        remove(ctx, id);
        items.add(0, id);
        ctx.getSharedPreferences("sul_recents", 0).edit().putString("ids", new JSONArray(items).toString()).apply();
    }
}
