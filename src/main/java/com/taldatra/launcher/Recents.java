package com.taldatra.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/** Recently opened entry ids, newest first, in prefs "sul_recents" and mirrored in items; app is the context they were last read with. */
public final class Recents {
    public static final List<String> items = new ArrayList<>();
    static Context app;

    public static synchronized void load(Context ctx) {
        app = ctx.getApplicationContext();
        items.clear();
        try {
            JSONArray a = new JSONArray(app.getSharedPreferences("sul_recents", 0).getString("ids", "[]"));
            for (int i = 0; i < a.length(); i++) items.add(a.getString(i));
        } catch (JSONException e) {
            // an unreadable list starts again empty
        }
    }

    public static synchronized void remove(Context ctx, String id) {
        load(ctx);
        items.remove(id);
        ctx.getSharedPreferences("sul_recents", 0).edit().putString("ids", new JSONArray(items).toString()).apply();
    }

    public static synchronized void add(Context ctx, String id) {
        remove(ctx, id);
        items.add(0, id);
        ctx.getSharedPreferences("sul_recents", 0).edit().putString("ids", new JSONArray(items).toString()).apply();
    }
}
