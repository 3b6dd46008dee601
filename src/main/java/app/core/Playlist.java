/*
 * Holds one playlist's connection fields and counts, and persists them. The list of all playlists
 * is stored as one JSON array under "list" in the "playlists" preferences, and each playlist's
 * categories go to their own tab-separated file in the app's files directory. save writes the
 * catalog file first, then reloads the stored list, drops every entry with the same name and
 * appends itself, so saving replaces by name and moves the playlist to the end. all sets
 * AppFlags.isReady after reading, even when parsing fails.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

import com.taldatra.launcher.Entry;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public final class Playlist {
    public final String name;
    public final String type;
    public final String url;
    public final String server;
    public final String username;
    public final String password;
    public final Integer channelCount;
    public final Integer movieCount;
    public final Integer seriesCount;
    // null when read back from storage (see CatalogRepository.read)
    public final List<Category> categories;

    public Playlist(String name, String type, String url, String server, String username, String password,
            Integer channelCount, Integer movieCount, Integer seriesCount, List<Category> categories) {
        this.name = name;
        this.type = type;
        this.url = url;
        this.server = server;
        this.username = username;
        this.password = password;
        this.channelCount = channelCount;
        this.movieCount = movieCount;
        this.seriesCount = seriesCount;
        this.categories = categories;
    }

    /**
     * Copies every field except the name; the categories list reference is shared, not copied.
     */
    public Playlist named(String newName) {
        return new Playlist(newName, type, url, server, username, password, channelCount, movieCount, seriesCount, categories);
    }

    private static SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences("playlists", Context.MODE_PRIVATE);
    }

    static File catalogFile(Context ctx, String name) {
        // The file name is the hex form of name.hashCode(), so a renamed playlist maps to another
        // file. For example, a hash of 255 gives playlist-ff.tsv.
        return new File(ctx.getFilesDir(), "playlist-" + Integer.toHexString(name.hashCode()) + ".tsv");
    }

    public static List<Playlist> all(Context ctx) {
        List<Playlist> out = new ArrayList<>();
        try {
            JSONArray arr = new JSONArray(prefs(ctx).getString("list", "[]"));
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                // getString throws when "name" is missing, which ends the loop but keeps the
                // entries already read. The other fields fall back to optString's empty string and
                // optInt's 0. Categories are always null here.
                out.add(new Playlist(o.getString("name"), o.optString("type"), o.optString("url"), o.optString("server"),
                        o.optString("username"), o.optString("password"), o.optInt("channels"), o.optInt("movies"),
                        o.optInt("series"), null));
            }
        } catch (org.json.JSONException e) {
            o6.a_2.z(e);
        }
        AppFlags.isReady = true;
        return out;
    }

    private static void write(Context ctx, List<Playlist> list) {
        JSONArray arr = new JSONArray();
        try {
            for (Playlist p : list) {
                arr.put(new JSONObject().put("name", p.name).put("type", p.type).put("url", p.url).put("server", p.server)
                        .put("username", p.username).put("password", p.password).put("channels", p.channelCount)
                        .put("movies", p.movieCount).put("series", p.seriesCount));
            }
        } catch (org.json.JSONException e) {
            // Wraps the checked JSON exception so write need not declare it.
            throw new IllegalStateException(e);
        }
        // apply updates the in-memory preferences at once, so an all() that follows sees the new
        // list even before the disk write ends.
        prefs(ctx).edit().putString("list", arr.toString()).apply();
    }

    public void save(Context ctx) throws java.io.IOException {
        // Playlists read back by all have null categories, so re-saving one of them leaves its
        // existing catalog file untouched.
        if (categories != null) {
            try (Writer w = new OutputStreamWriter(new FileOutputStream(catalogFile(ctx, name)), StandardCharsets.UTF_8)) {
                for (Category c : categories) {
                    for (Entry e : c.items) {
                        // Writes one line per entry with four fields: section enum name, category
                        // name, entry label and entry id.
                        w.write(c.section.name() + '\t' + clean(c.name) + '\t' + clean(e.label) + '\t' + clean(e.id) + '\n');
                    }
                }
            }
        }
        List<Playlist> list = all(ctx);
        delete(list, name);
        list.add(this);
        write(ctx, list);
    }

    private static String clean(String s) {
        // A null value becomes an empty field. Tabs and newlines become spaces so a value can't
        // add columns or lines.
        return s == null ? "" : s.replace('\t', ' ').replace('\n', ' ');
    }

    private static void delete(List<Playlist> list, String name) {
        // Walks backwards so that removing by index doesn't skip the element that shifts into its
        // place; every match is removed.
        for (int i = list.size() - 1; i >= 0; i--) {
            if (list.get(i).name.equals(name)) {
                list.remove(i);
            }
        }
    }

    public static void delete(Context ctx, String name) {
        List<Playlist> list = all(ctx);
        delete(list, name);
        write(ctx, list);
        // File.delete returns false when no catalog file exists, so deleting a playlist saved
        // without categories still works.
        catalogFile(ctx, name).delete();
    }
}
