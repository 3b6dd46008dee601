/*
 * Keeps the launcher's shortcuts in the static entries list, mirrored as a JSON array under key
 * "items" in the private prefs file "shortcuts". load stores the prefs object and refills entries
 * from the saved array, and apply saves through that same prefs object. apply checks the dialog's
 * fields and builds the edited shortcut. It then swaps the shortcut in by id or appends it, writes
 * the whole list again, and finally clears the error and closes the dialog through the passed
 * states.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/** The launcher's shortcuts: loaded from prefs at start, saved after each edit. */
public final class ShortcutEditor {
    public static final List entries = new CopyOnWriteArrayList();
    private static SharedPreferences prefs;

    public static synchronized void load(Context context) {
        prefs = context.getSharedPreferences("shortcuts", Context.MODE_PRIVATE);
        entries.clear();
        try {
            JSONArray list = new JSONArray(prefs.getString("items", "[]"));
            for (int i = 0; i < list.length(); i++) {
                JSONObject o = list.getJSONObject(i);
                entries.add(new ShortcutItem(o.getString("id"), o.getString("label"), o.getString("target")));
            }
        } catch (JSONException e) {
            // A damaged list starts again empty; the next save writes a good one.
        }
    }

    /** item null: a new shortcut. */
    public static synchronized void apply(J.b0_2 name, J.b0_2 target, J.b0_2 open, J.b0_2 error,
                                          String label, ShortcutItem item) {
        // A null field value reads as "" and blanks at both ends are cut, so "  Maps " becomes
        // "Maps".
        String n = String.valueOf(name.getValue() == null ? "" : name.getValue()).trim();
        String t = String.valueOf(target.getValue() == null ? "" : target.getValue()).trim();
        // Without a target nothing is stored: the error state gets the message and the dialog
        // stays open.
        if (t.isEmpty()) {
            error.setValue(app.core.Localization.localized("✗ اختر تطبيق أو اكتب رابط", "✗ Choose an app or enter a link"));
            return;
        }
        // An existing item keeps its id, so the loop below replaces it; a blank name falls back to
        // label.
        ShortcutItem edited = new ShortcutItem(item == null ? UUID.randomUUID().toString() : item.id, n.isEmpty() ? label : n, t);
        JSONArray list = new JSONArray();
        boolean replaced = false;
        try {
            for (int i = 0; i < entries.size(); i++) {
                if (((ShortcutItem) entries.get(i)).id.equals(edited.id)) {
                    entries.set(i, edited);
                    replaced = true;
                }
            }
            if (!replaced) {
                entries.add(edited);
            }
            for (Object o : entries) {
                ShortcutItem s = (ShortcutItem) o;
                list.put(new JSONObject().put("id", s.id).put("label", s.label).put("target", s.target));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // If load never ran, prefs is null and the edit lives only in memory.
        if (prefs != null) {
            prefs.edit().putString("items", list.toString()).apply();
        }
        error.setValue(null);
        open.setValue(Boolean.FALSE);
    }
}
