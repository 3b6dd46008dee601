/*
 * Reads and writes the saved profiles as one JSON array of {name, url} objects under key "all" in
 * the private prefs file "sul_profiles". saveAll replaces the whole stored array each time, so
 * callers pass the complete list.
 */
package com.taldatra.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Saved profiles, a JSON list in prefs "sul_profiles". */
public final class Storage {
    public static List<Profile> loadAll(Context ctx) {
        List<Profile> out = new ArrayList<>();
        try {
            JSONArray a = new JSONArray(ctx.getSharedPreferences("sul_profiles", 0).getString("all", "[]"));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                // A missing url reads as "", and profiles read before an entry that fails to parse
                // are kept.
                out.add(new Profile(o.getString("name"), o.optString("url")));
            }
        } catch (JSONException e) {
            // an unreadable list reads as empty
        }
        return out;
    }

    public static void saveAll(Context ctx, List list) {
        JSONArray a = new JSONArray();
        for (Object o : list) {
            Profile p = (Profile) o;
            JSONObject j = new JSONObject();
            try {
                a.put(j.put("name", p.name).put("url", p.url));
            } catch (JSONException e) {
                throw new IllegalArgumentException(e);
            }
        }
        ctx.getSharedPreferences("sul_profiles", 0).edit().putString("all", a.toString()).apply();
    }
}
