/*
 * Keeps the home tiles as a JSON array under "tiles" in shared preferences and mirrors them in
 * host.layout. load reads them back and falls back to four default tiles. order re-flows the tiles
 * in a given key order, and save writes any list. normalize clamps one tile into the grid, and
 * arrange pushes overlapping tiles down.
 */
package com.taldatra.launcher;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The home layout: tiles on a grid of defaults[0] columns, kept in prefs "sul_layout". */
public final class LayoutStore {
    // grid columns and the tallest tile in rows
    public static final float[] defaults = {12f, 6f};

    public static LayoutEntry normalize(LayoutEntry e) {
        int cols = (int) defaults[0];
        // Width is held to 1..12, height to 1..6 and x to 0..cols - w so the tile fits its row:
        // width 20 at x 5 becomes width 12 at x 0.
        int w = Math.max(1, Math.min(cols, e.width));
        int h = Math.max(1, Math.min((int) defaults[1], e.height));
        return new LayoutEntry(e.id, Math.max(0, Math.min(cols - w, e.x)), Math.max(0, e.y), w, h, e.visible, e.title);
    }

    /** Keeps the tile at index where it is and pushes every shown tile that overlaps a placed one below it. */
    public static List arrange(int index, ArrayList list) {
        ArrayList<LayoutEntry> placed = new ArrayList<>();
        placed.add((LayoutEntry) list.get(index));
        for (int i = 0; i < list.size(); i++) {
            if (i == index) continue;
            LayoutEntry e = (LayoutEntry) list.get(i);
            for (int j = 0; j < placed.size(); j++) {
                LayoutEntry p = placed.get(j);
                if (e.visible && p.visible && e.x < p.x + p.width && p.x < e.x + e.width && e.y < p.y + p.height && p.y < e.y + e.height) {
                    // Mask 123 keeps every part but y, which moves to p's bottom edge.
                    e = LayoutEntry.copyWithMask(e, 0, p.y + p.height, 0, 0, false, 123);
                    // j = -1 restarts the scan, since the moved tile may now hit a tile that was
                    // already checked.
                    j = -1;
                }
            }
            list.set(i, e);
            placed.add(e);
        }
        return list;
    }

    public static void load(AppState host) {
        ArrayList<LayoutEntry> list = new ArrayList<>();
        try {
            JSONArray a = new JSONArray(host.context.getSharedPreferences("sul_layout", 0).getString("tiles", "[]"));
            for (int i = 0; i < a.length(); i++) {
                JSONObject o = a.getJSONObject(i);
                list.add(new LayoutEntry(o.getString("id"), o.getInt("x"), o.getInt("y"), o.getInt("w"), o.getInt("h"), o.getBoolean("v"), o.getString("t")));
            }
        } catch (org.json.JSONException ex) {
            // One bad entry drops the whole saved list, so the defaults rebuild it.
            list.clear();
        }
        String[] ids = "greeting/shortcuts/continue/apps".split("/");
        String[] titles = app.core.Localization.localized("التحية/الاختصارات/متابعة/التطبيقات", "Greeting/Shortcuts/Continue/Apps").split("/");
        // The loop runs only while list.size() equals i, so only an empty list gets the defaults.
        for (int i = 0; i < 4 && list.size() == i; i++) {
            // The first three defaults are 4 wide at x 0, 4 and 8 on row 0, and the fourth is 12
            // wide at x 0 on row 2; all are 2 tall.
            list.add(new LayoutEntry(ids[i], i % 3 * 4, i / 3 * 2, i < 3 ? 4 : 12, 2, true, titles[i]));
        }
        host.layout.setValue(list);
    }

    /** The tiles in the items' order (KeyedLabel keys), each after the last in rows of the grid's columns, saved. */
    public static void order(AppState host, List items) {
        host.order.setValue(items);
        ArrayList list = new ArrayList();
        int x = 0, y = 0, h = 0;
        for (Object o : items) {
            for (Object t : (List) host.layout.getValue()) {
                LayoutEntry e = (LayoutEntry) t;
                if (e.id.equals(((KeyedLabel) o).key)) {
                    // A tile that would pass the column count starts a new row, and y drops by the
                    // tallest tile of the row just ended.
                    if (x + e.width > defaults[0]) {
                        x = 0;
                        y += h;
                        h = 0;
                    }
                    // Mask 56 keeps width, height and visible and takes the new x and y.
                    list.add(LayoutEntry.copyWithMask(e, x, y, 0, 0, false, 56));
                    x += e.width;
                    h = Math.max(h, e.height);
                }
            }
        }
        save(host, list);
    }

    public static void save(AppState host, List list) {
        JSONArray a = new JSONArray();
        try {
            for (Object o : list) {
                LayoutEntry e = (LayoutEntry) o;
                a.put(new JSONObject().put("id", e.id).put("x", e.x).put("y", e.y).put("w", e.width).put("h", e.height)
                        .put("v", e.visible).put("t", e.title));
            }
        } catch (org.json.JSONException ex) {
            throw new IllegalStateException(ex);
        }
        host.context.getSharedPreferences("sul_layout", 0).edit().putString("tiles", a.toString()).apply();
        // A copy is published, so later edits to the caller's list don't reach host.layout.
        host.layout.setValue(new ArrayList<>(list));
    }
}
