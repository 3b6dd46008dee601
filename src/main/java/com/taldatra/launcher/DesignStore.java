package com.taldatra.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/** Screen designs in prefs "sul_studio": "d:<name>" per design, "current" the one in use, "snap" the unsaved edit. */
public final class DesignStore {
    public static JSONObject pending;
    public static final J.b0_2 index = J.d_2.S(Collections.emptyList());

    public static void save(Context ctx, AppState app, JSONObject design) {
        String name = design.optString("name", "main");
        ctx.getSharedPreferences("sul_studio", 0).edit().putString("d:" + name, design.toString()).putString("current", name).commit();
        app.design.setValue(design);
    }

    public static void load(Context ctx, AppState app) {
        android.content.SharedPreferences p = ctx.getSharedPreferences("sul_studio", 0);
        try {
            app.design.setValue(new JSONObject(p.getString("d:" + p.getString("current", ""), "{}")));
        } catch (org.json.JSONException e) {
            app.design.setValue(null);
        }
    }

    public static void refreshIndex(Context ctx) {
        List<String> names = new ArrayList<>();
        for (String k : ctx.getSharedPreferences("sul_studio", 0).getAll().keySet()) if (k.startsWith("d:")) names.add(k.substring(2));
        Collections.sort(names);
        index.setValue(names);
    }
}
