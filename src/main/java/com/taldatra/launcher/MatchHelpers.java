package com.taldatra.launcher;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class MatchHelpers {
    /** The fetched list as Matches by kick-off; an unreadable one throws. */
    public static List<Match> toItems(app.core.SourceItems src) {
        List<Match> out = new ArrayList<>();
        try {
            JSONArray a = new JSONArray(src.json);
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                out.add(new Match(o.getString("home"), o.getString("away"), o.getLong("start"), o.isNull("label") ? null : o.optString("label")));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        out.sort((x, y) -> Long.compare(x.start, y.start));
        return out;
    }

    /** A hint for a match about to start or started; null for the usual long-press hint. */
    public static String alertHint(Match m) {
        long left = m.start - System.currentTimeMillis();
        if (left <= 0) return AppLocale.isEnglish() ? "The match has started" : "المباراة بدأت";
        if (left > 3_600_000L) return null;
        long min = Math.max(1, left / 60_000L);
        return AppLocale.isEnglish() ? "Starts in " + min + " min" : "تبدأ خلال " + min + " دقيقة";
    }
}
