/*
 * The static block fills ALL once with (key, name) pairs taken from alternating array entries.
 * excluded holds the hidden pairs and is persisted as the set of their keys. load rebuilds
 * excluded from the saved keys; exclude adds one pair and showAll empties the list, and both then
 * write the keys back. All three are synchronized on the class.
 */
package com.taldatra.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Supported leagues and cups as (key, English name) pairs, and those the user hid. */
public final class Leagues {
    public static final Leagues INSTANCE = new Leagues();
    /** Hidden leagues, loaded from prefs "sul_tv_leagues" by load(); a snapshot list, so screens redraw. */
    public static final List excluded = androidx.compose.runtime.SnapshotStateKt.mutableStateListOf();
    private static final List ALL = new ArrayList();

    static {
        String[] pairs = {"eng.1", "Premier League", "esp.1", "LaLiga", "ita.1", "Serie A", "ger.1", "Bundesliga",
            "fra.1", "Ligue 1", "ksa.1", "Saudi Pro League", "egy.1", "Egyptian Premier League",
            "uefa.champions", "UEFA Champions League", "uefa.europa", "UEFA Europa League",
            "afc.champions", "AFC Champions League", "caf.champions", "CAF Champions League",
            "fifa.world", "FIFA World Cup", "uefa.euro", "UEFA European Championship",
            "afc.asian.cup", "AFC Asian Cup", "caf.nations", "Africa Cup of Nations",
            "eng.fa", "FA Cup", "esp.copa_del_rey", "Copa del Rey", "ned.1", "Eredivisie",
            "por.1", "Primeira Liga", "usa.1", "Major League Soccer"};
        // Entries alternate key then name, so the array length must stay even or pairs[i + 1] runs
        // past the end.
        for (int i = 0; i < pairs.length; i += 2) ALL.add(new kotlin.Pair(pairs[i], pairs[i + 1]));
    }

    private Leagues() {
    }

    public static Iterable all() {
        return ALL;
    }

    public static synchronized void load(Context ctx) {
        Set<String> keys = prefs(ctx).getStringSet("excluded", new HashSet<>());
        excluded.clear();
        // Matching is by key, so saved keys missing from ALL are ignored and excluded follows
        // ALL's order.
        for (Object p : ALL) if (keys.contains(((kotlin.Pair) p).getFirst())) excluded.add(p);
    }

    public static synchronized void exclude(Context ctx, kotlin.Pair league) {
        // kotlin.Pair compares both parts, so a pair that is already hidden is not added twice.
        if (!excluded.contains(league)) excluded.add(league);
        save(ctx);
    }

    public static synchronized void showAll(Context ctx) {
        excluded.clear();
        save(ctx);
    }

    private static void save(Context ctx) {
        Set<String> keys = new HashSet<>();
        // Only keys are stored; the names come back from ALL on load.
        for (Object p : excluded) keys.add((String) ((kotlin.Pair) p).getFirst());
        prefs(ctx).edit().putStringSet("excluded", keys).apply();
    }

    private static android.content.SharedPreferences prefs(Context ctx) {
        return ctx.getSharedPreferences("sul_tv_leagues", Context.MODE_PRIVATE);
    }
}
