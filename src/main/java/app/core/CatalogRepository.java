/*
 * Builds one playlist's catalog step by step while CatalogLoader drives it. next gives the URL to
 * fetch and updates progress, accept parses the fetched text and moves to the next step, and
 * result returns a copy of the request with per-section counts and categories. An Xtream request
 * becomes a login check followed by a category list and a stream list per section. Any other type
 * is a single M3U download. Categories are keyed by section and group name and kept in first-seen
 * order. The static helpers load a series' episodes and read a saved catalog file.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.taldatra.launcher.Entry;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The catalog of one playlist import. */
public final class CatalogRepository {
    /**
     * Captures the quoted group-title value of an EXTINF line. An empty value also matches and is
     * later filed as uncategorized.
     */
    private static final Pattern GROUP = Pattern.compile("group-title=\"([^\"]*)\"");
    private final Playlist request;
    private final J.b0_2 progressText;
    private final J.g0_2 progress;
    /**
     * Holds Xtream action names, where an empty string is the login check, or holds only the M3U
     * URL.
     */
    private final List<String> steps = new ArrayList<>();
    private final Map<String, Category> categories = new LinkedHashMap<>();
    /**
     * Maps a category step name plus a category id to the category name. The step prefix keeps
     * live, movie and series ids with the same number apart.
     */
    private final Map<String, String> groupNames = new HashMap<>();
    private final boolean movies;
    private final boolean series;
    /**
     * Index of the next step to parse; it equals steps.size() once every step is parsed.
     */
    private int done;
    // set by CatalogLoader.load
    public J.b0_2 resultState;
    public J.b0_2 errorState;

    public CatalogRepository(Playlist request, boolean movies, boolean series, J.b0_2 progressText, J.g0_2 progress) {
        this.request = request;
        this.progressText = progressText;
        this.progress = progress;
        this.movies = movies;
        this.series = series;
        // Each category list comes before its stream list, because accept looks up group names
        // that are already parsed. For example, with movies only there are five steps: login, live
        // categories, live streams, vod categories and vod streams.
        if ("xtream".equals(request.type)) {
            steps.add("");
            steps.add("get_live_categories");
            steps.add("get_live_streams");
            if (movies) {
                steps.add("get_vod_categories");
                steps.add("get_vod_streams");
            }
            if (series) {
                steps.add("get_series_categories");
                steps.add("get_series");
            }
        } else {
            steps.add(request.url);
        }
    }

    private String api(String action) {
        // Appends /player_api.php to the server, then the username and password parameters.
        Uri.Builder b = Uri.parse(request.server + "/player_api.php").buildUpon()
                .appendQueryParameter("username", request.username).appendQueryParameter("password", request.password);
        // The action parameter is added only for a non-empty action, so the login step's URL has
        // none.
        return (action.isEmpty() ? b : b.appendQueryParameter("action", action)).build().toString();
    }

    public String next() {
        // Progress is set before the end check, so it reaches 100 when every step is done. With 7
        // steps and done at 3 it shows 42. steps always has at least one element, so there is no
        // division by zero.
        progress.l(done * 100 / steps.size());
        if (done == steps.size()) {
            return null;
        }
        // The counter shown is one-based: with done at 3 of 7 it reads 4/7.
        progressText.setValue(Labels.localized("جاري التحميل… ", "Loading… ") + (done + 1) + "/" + steps.size());
        return "xtream".equals(request.type) ? api(steps.get(done)) : steps.get(done);
    }

    public void accept(String text) throws JSONException {
        // done advances before parsing, so a step that fails to parse is still counted. The loader
        // stops on that failure.
        String step = steps.get(done++);
        if (!"xtream".equals(request.type)) {
            parseM3u(text);
        } else if (step.isEmpty()) {
            JSONObject user = new JSONObject(text).optJSONObject("user_info");
            // A missing user_info, or an auth value other than 1, is reported as wrong
            // credentials. As an IllegalArgumentException, its text reaches the user with no
            // prefix.
            if (user == null || user.optInt("auth") != 1) {
                throw new IllegalArgumentException(Labels.localized("بيانات الدخول غير صحيحة", "Wrong server, username or password"));
            }
        } else if (step.endsWith("_categories")) {
            JSONArray arr = new JSONArray(text);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                groupNames.put(step + o.optString("category_id"), o.optString("category_name"));
            }
        } else {
            // The section is taken from the step name. Any stream step other than live or vod
            // streams is treated as series.
            ListUtils section = step.equals("get_live_streams") ? ListUtils.LIVE
                    : step.equals("get_vod_streams") ? ListUtils.MOVIE : ListUtils.SERIES;
            // Each stream step maps to its category step, for example get_vod_streams to
            // get_vod_categories. get_series has no _streams suffix, so it is mapped by name.
            String catStep = step.equals("get_series") ? "get_series_categories" : step.replace("_streams", "_categories");
            String base = request.server + "/" + (section == ListUtils.LIVE ? "live" : "movie") + "/" + request.username + "/" + request.password + "/";
            JSONArray arr = new JSONArray(text);
            for (int i = 0; i < arr.length(); i++) {
                JSONObject o = arr.getJSONObject(i);
                // An unknown category id gives a null group, which add files under the
                // uncategorized name.
                String group = groupNames.get(catStep + o.optString("category_id"));
                // Live streams end in .ts. Movies use their container extension, or mp4 when it is
                // missing. Series point to a get_series_info API call with the series id instead
                // of the base path.
                String url = section == ListUtils.LIVE ? base + o.optString("stream_id") + ".ts"
                        : section == ListUtils.MOVIE ? base + o.optString("stream_id") + "." + o.optString("container_extension", "mp4")
                        : api("get_series_info") + "&series_id=" + o.optString("series_id");
                add(section, group, new Entry(url, o.optString("name")));
            }
        }
    }

    private void parseM3u(String text) {
        String title = null;
        String group = null;
        for (String raw : text.split("\n")) {
            String line = raw.trim();
            if (line.startsWith("#EXTINF")) {
                // The title starts after the first comma that follows the last double quote, so
                // commas inside attribute values are skipped. With no quote the search starts at
                // index 0. For example, #EXTINF:-1 group-title="A,B",News gives News.
                int comma = line.indexOf(',', Math.max(line.lastIndexOf('"'), 0));
                title = comma >= 0 ? line.substring(comma + 1).trim() : "";
                Matcher m = GROUP.matcher(line);
                group = m.find() ? m.group(1) : null;
            } else if (title != null && !line.isEmpty() && !line.startsWith("#")) {
                // The section is judged from the URL path: /movie/ means movies, /series/ means
                // series, and anything else is live.
                ListUtils section = line.contains("/movie/") ? ListUtils.MOVIE : line.contains("/series/") ? ListUtils.SERIES : ListUtils.LIVE;
                add(section, group, new Entry(line, title));
                title = null;
            }
        }
        // The catalog is also empty when every entry belonged to a section that the import leaves
        // out.
        if (categories.isEmpty()) {
            throw new IllegalArgumentException(Labels.localized("القائمة فارغة أو غير صالحة", "The playlist is empty or not valid"));
        }
    }

    private void add(ListUtils section, String group, Entry item) {
        // Entries of sections left out of the import are dropped here, so they never appear in
        // counts or categories.
        if (section == ListUtils.MOVIE && !movies || section == ListUtils.SERIES && !series) {
            return;
        }
        String name = group == null || group.isEmpty() ? Labels.localized("بدون تصنيف", "Uncategorized") : group;
        // The key joins section and name with a tab, so the same group name under live and under
        // movies stays two separate categories.
        Category c = categories.get(section + "\t" + name);
        if (c == null) {
            c = new Category(name, section);
            categories.put(section + "\t" + name, c);
        }
        c.items.add(item);
    }

    private int count(ListUtils section) {
        int n = 0;
        for (Category c : categories.values()) {
            n += c.section == section ? c.items.size() : 0;
        }
        return n;
    }

    public Playlist result() {
        Playlist r = request;
        // The counts cover only the kept entries of each section, and the categories come as a new
        // list in insertion order.
        return new Playlist(r.name, r.type, r.url, r.server, r.username, r.password, count(ListUtils.LIVE),
                count(ListUtils.MOVIE), count(ListUtils.SERIES), new ArrayList<>(categories.values()));
    }

    /** Loads an Xtream series' info from its link into episodes: its episodes by season and title, or why it failed. */
    public static void episodes(String link, J.b0_2 episodes) {
        try {
            List<Entry> out = new ArrayList<>();
            JSONObject seasons = new JSONObject((String) new com.taldatra.launcher.DataLoader(link).g(null, null)).getJSONObject("episodes");
            // Seasons follow the JSON object's key order, and episodes follow their array order.
            for (java.util.Iterator<String> i = seasons.keys(); i.hasNext(); ) {
                String season = i.next();
                JSONArray arr = seasons.getJSONArray(season);
                for (int j = 0; j < arr.length(); j++) {
                    JSONObject o = arr.getJSONObject(j);
                    // The regex turns the series-info API link into a series path with the same
                    // username and password. It then appends the episode id and its extension,
                    // which is mp4 when missing.
                    out.add(new Entry(link.replaceAll("player_api.php.username=(.*)&password=(.*)&action.*", "series/$1/$2/") + o.optString("id")
                            + "." + o.optString("container_extension", "mp4"), Labels.localized("الموسم ", "Season ") + season + " · " + o.optString("title")));
                }
            }
            episodes.setValue(out);
        } catch (Exception e) {
            // episodes holds either a list of entries or an error string, so its readers must
            // check the type.
            episodes.setValue(Labels.localized("تعذّر التحميل: ", "Couldn't load: ") + e.getMessage());
        }
    }

    /**
     * Reads the saved catalog as tab-separated lines of section name, category, title and URL.
     * Only lines for the given section with exactly four fields are kept. A missing file gives an
     * empty list.
     */
    public static List<Category> read(Context ctx, String name, ListUtils section) throws IOException {
        Map<String, Category> out = new LinkedHashMap<>();
        File f = Playlist.catalogFile(ctx, name);
        if (f.exists()) {
            try (BufferedReader r = new BufferedReader(new InputStreamReader(new FileInputStream(f), StandardCharsets.UTF_8))) {
                for (String line; (line = r.readLine()) != null; ) {
                    // The -1 limit keeps trailing empty fields, so a line with an empty URL still
                    // splits into four parts.
                    String[] p = line.split("\t", -1);
                    if (p.length == 4 && p[0].equals(section.name())) {
                        Category c = out.get(p[1]);
                        if (c == null) {
                            out.put(p[1], c = new Category(p[1], section));
                        }
                        c.items.add(new Entry(p[3], p[2]));
                    }
                }
            }
        }
        return new ArrayList<>(out.values());
    }
}
