/*
 * Composes the launcher's section screens. HomeScreen shows the layout editor when
 * EditScreen.layout returns true; otherwise it draws the visible layout tiles in row-then-column
 * order, then a Refresh button. MediaScreen and ChannelsScreen both go to catalog, which keeps its
 * state in one remembered array. For channels it shows the category list and, once a category is
 * chosen, the player screen and its channels. For movies and series it shows a category row, sort
 * buttons, favourite shortcuts, a four-column grid and actions for the chosen entry. AppsScreen
 * adds an empty-list note before FileTools.apps.
 */
package app.core;

import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.TextKt;

import com.taldatra.launcher.ComposeTextContent;
import com.taldatra.launcher.Entry;
import com.taldatra.launcher.Favorites;
import com.taldatra.launcher.Icons;
import com.taldatra.launcher.LabelSet;
import com.taldatra.launcher.LabelledContent;
import com.taldatra.launcher.EditScreen;
import com.taldatra.launcher.LayoutEntry;
import com.taldatra.launcher.LayoutStore;
import com.taldatra.launcher.ShortcutEditor;
import com.taldatra.launcher.MainActions;
import com.taldatra.launcher.MainActivity;
import com.taldatra.launcher.Recents;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class SectionScreens {
    private SectionScreens() {
    }

    /** The layout editor, else the layout's shown tiles. */
    public static void HomeScreen(LauncherState state, SessionCallbacks session, p3.c_2 onSelect, J.p_2 composer, int changed) {
        // Returning early means neither the tiles nor the Refresh button are composed while the
        // editor is shown.
        if (EditScreen.layout(state.app, composer)) {
            return;
        }
        // The tiles are copied before sorting, so the app's layout list isn't reordered. For
        // example, tiles at (x2,y0), (x0,y1) and (x0,y0) come out as (0,0), (2,0), (0,1).
        List<LayoutEntry> tiles = new ArrayList<>((List) state.app.layout.getValue());
        tiles.sort((p, q) -> p.y != q.y ? p.y - q.y : p.x - q.x);
        for (LayoutEntry tile : tiles) {
            if (!tile.visible) {
                continue;
            }
            composer.W(tile.id.hashCode());
            // the tile's width and height in the columns of the layout
            float cell = state.context.getResources().getConfiguration().screenWidthDp / LayoutStore.defaults[0];
            // cell is the screen width in dp divided by LayoutStore.defaults[0]. With 960 dp over
            // 12, a tile 3 wide and 2 high is 240 by 160 dp.
            J.d_2.N(composer, t.v_2.a(t.k_2.c, V.b_2.N1, composer, 0), androidx.compose.foundation.layout.c_2.size(V.l_2.a, tile.width * cell, tile.height * cell));
            if (tile.id.equals("greeting")) {
                // Hours 0 to 11 give the morning greeting and 12 to 23 the evening one. The date
                // line uses the device locale's full date format.
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                String greeting = hour < 12 ? Localization.localized("صباح الخير", "Good morning")
                        : Localization.localized("مساء الخير", "Good evening");
                new ComposeTextContent(new LabelSet(EditScreen.design(state.app, "title", greeting), DateFormat.getDateInstance(DateFormat.FULL).format(new Date())),
                        Icons.getIcon10(), c0.q_2.c(((SectionTheme) SectionThemes.home.getValue()).accent), 48.0F).g(composer, 0);
            } else if (tile.id.equals("shortcuts")) {
                RowKt.Row(V.l_2.a, new ListContent(ShortcutEditor.entries, null, null, state), composer);
            } else if (tile.id.equals("continue")) {
                // The continue line appears only after something has been played. It shows the
                // session's from, position and length values.
                Entry last = (Entry) session.last.getValue();
                if (last != null) {
                    new LabelledContent(Localization.localized("متابعة: ", "Continue: ") + last.label, state.app,
                            session.from.k(), session.position.k(), session.length.k(), 0).g(composer, 0);
                }
                // recently opened entries; ✕ removes one (DispatchRunnable 19)
                Object v = composer.M();
                // The recent list is built only when nothing is remembered yet. Recents is loaded,
                // and every entry of every kind whose id is in it is placed at that id's Recents
                // index, so the list keeps Recents order.
                if (v == J.l_2.a) {
                    Recents.load(state.context);
                    Entry[] found = new Entry[Recents.items.size()];
                    for (ListUtils kind : ListUtils.values()) {
                        for (Object c : state.list(kind)) {
                            for (Object e : ((Category) c).items) {
                                int i = Recents.items.indexOf(((Entry) e).id);
                                if (i >= 0) found[i] = (Entry) e;
                            }
                        }
                    }
                    // Ids that no catalog entry matched leave nulls, which are dropped. For
                    // example, Recents [a,b,c] with only a and c found gives [a,c].
                    List recent = new ArrayList(java.util.Arrays.asList(found));
                    recent.removeAll(Collections.singleton(null));
                    composer.g0(v = J.d_2.S(recent));
                }
                for (Object e : (List) ((J.b0_2) v).getValue()) {
                    // Each removal button gets the entry and the remembered state holding this
                    // list.
                    ButtonKt.Button("✕ " + ((Entry) e).label, new DispatchRunnable(J.d_2.s(composer), e, v, 19), V.l_2.a, composer);
                }
            } else {
                List apps = (List) state.apps.getValue();
                // Any other tile id shows at most the first eight apps, using a subList view of
                // the apps state's list.
                RowKt.Row(V.l_2.a, new ListContent(apps.subList(0, Math.min(8, apps.size())), null, null, onSelect, state), composer);
            }
            composer.t();
            composer.q(false);
        }
        // state.context must be the MainActivity for this cast. The button runs MainActions 8.
        androidx.compose.material3.ButtonKt.Button(Localization.localized("تحديث", "Refresh"),
                new MainActions((MainActivity) state.context, 8), V.l_2.a, composer);
    }

    public static void MediaScreen(LauncherState state, SessionCallbacks session, ListUtils kind, p3.c_2 onSelect, J.p_2 composer, int changed) {
        // The session is passed as catalog's open callback; onSelect isn't passed on.
        catalog(state, kind, session, composer);
    }

    public static void ChannelsScreen(LauncherState state, p3.c_2 onSelect, p3.c_2 onOpenItem, J.p_2 composer, int changed) {
        // Channels are the LIVE kind and open through the activity's session.
        catalog(state, ListUtils.LIVE, ((MainActivity) state.context).session, composer);
    }

    /** A section of the selected playlist; the chosen movie or series opens through DispatchLambda 3. */
    static void catalog(LauncherState state, ListUtils kind, p3.c_2 onOpen, J.p_2 composer) {
        MainActivity a = (MainActivity) state.context;
        Object v = composer.M();
        if (v == J.l_2.a) {
            // Slots: 0 category index, 1 chosen channel category, 2 chosen entry, 3 a state handed
            // to the grid, 4 list layout, 5 focus requester, 6 sort order (empty means the stored
            // order), 7 redraw counter.
            v = new Object[]{J.d_2.T(0), J.d_2.S(null), J.d_2.S(null), J.d_2.S(null), new ListLayout(), new a0.q_2(), J.d_2.S(""), J.d_2.T(0)};
            composer.g0(v);
        }
        Object[] s = (Object[]) v;
        J.g0_2 index = (J.g0_2) s[0];
        J.b0_2 chosen = (J.b0_2) s[1];
        List cats = state.list(kind);
        // The query is trimmed, so a query of only spaces counts as empty.
        String q = ((String) a.query.getValue()).trim();
        // With no categories for this kind, only the hint is shown, whatever the kind.
        if (cats.isEmpty()) {
            TextKt.Text(Localization.localized("ما فيه محتوى، أضف قائمة تشغيل من الأدوات", "Nothing here yet: add a playlist in Tools"), V.l_2.a, composer);
        } else if (kind == ListUtils.LIVE) {
            Category c = (Category) chosen.getValue();
            // beside the chosen one's channels the categories are the second list (kind 1)
            int k = c == null ? 0 : 1;
            LazyDslKt.LazyColumn(V.l_2.a, new p3.c_2() {
                @Override
                public Object a(Object scope) {
                    ((u.h_2) scope).A0(cats.size(), null, null, new R.a_2(-2 - k, new IndexedItemLambda(k, cats, new StateLambda(chosen, 22)), true));
                    return kotlin.Unit.INSTANCE;
                }
            }, composer);
            if (c != null) {
                // DispatchRunnable 5: the channel playing goes to onOpen
                p3.a_2 open = new p3.a_2() {
                    @Override
                    public Object b() {
                        // The chosen category is cleared first. The playing item's URI is then
                        // added to Recents and the player stops. Only if something was playing
                        // does DispatchRunnable 5 run, with a filter on that URI.
                        chosen.setValue(null);
                        androidx.media3.common.MediaItem m = state.player.getCurrentMediaItem();
                        if (m != null) {
                            Recents.add(a, m.uri);
                        }
                        state.player.stop();
                        return m == null ? kotlin.Unit.INSTANCE : new DispatchRunnable(c.items, onOpen, new com.taldatra.launcher.Filter(m.uri), 5).invoke();
                    }
                };
                Forms.screen(c, state.player.getCurrentMediaItem() != null, V.l_2.a, open, new p3.a_2() {
                    @Override
                    public Object b() {
                        // The favourite toggle reads session.last, so an entry must already have
                        // been played. It flips that id in Favorites.
                        String id = ((Entry) a.session.last.getValue()).id;
                        Favorites.set(a, id, !Favorites.ids(a).contains(id));
                        return kotlin.Unit.INSTANCE;
                    }
                }, new ValueResetAction(chosen, 0), composer, 0);
                // With a query, the chosen category's channels are narrowed by QueryTokenFilter
                // before listing; otherwise all of them are listed.
                LazyDslKt.LazyColumn(V.l_2.a, new DispatchLambda(q.isEmpty() ? c.items : (List) new QueryTokenFilter(q, c.items, null).o(kotlin.Unit.INSTANCE), (a0.q_2) s[5], state.player, open, 7), composer);
            }
        } else {
            if (kind == ListUtils.SERIES) {
                // Series pass the categories, a search label built from the query and MainActions
                // 0 to DispatchLambda 2. Other kinds pass a copy of the categories with index,
                // chosen and the activity's query.
                LazyDslKt.LazyRow(V.l_2.a, new DispatchLambda(cats, "🔍 " + q, new MainActions(a, 0), index, 2), composer);
            } else {
                LazyDslKt.LazyRow(V.l_2.a, new DispatchLambda(new ArrayList(cats), index, chosen, a.query), composer);
            }
            // The index is clamped to the last category. For example, index 5 with 3 categories
            // shows the third, so a playlist with fewer categories doesn't fail.
            List items = ((Category) cats.get(Math.min(index.k(), cats.size() - 1))).items;
            // A non-empty query replaces the category's items with matches from every category.
            // runBlocking holds the calling thread until the filter finishes.
            if (!q.isEmpty()) {
                List all = new ArrayList();
                for (Object c : cats) {
                    all.addAll(((Category) c).items);
                }
                try {
                    items = (List) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new QueryTokenFilter(q, all, null));
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            // the episodes of the series opened in this category (its own group), or why they didn't load
            composer.W(-1 - index.k());
            Object opened = composer.M();
            if (opened == J.l_2.a) {
                composer.g0(opened = J.d_2.S(null));
            }
            composer.q(false);
            J.b0_2 episodes = (J.b0_2) opened;
            // The episodes state holds null when nothing is opened, a String error that is shown
            // as text, or the episode list, which replaces the items below.
            if (episodes.getValue() instanceof String) {
                TextKt.Text((String) episodes.getValue(), V.l_2.a, composer);
            } else if (episodes.getValue() != null) {
                items = (List) episodes.getValue();
            }
            J.b0_2 sort = (J.b0_2) s[6];
            String[] orders = {Localization.localized("أ-ي", "A-Z"), Localization.localized("الأخيرة", "Recent"), Localization.localized("الأحدث", "Newest")};
            // k runs from 18 to 20, so the buttons set ValueResetAction tags 18, 19 and 20, and
            // orders[k - 18] maps 18 to index 0.
            for (int k = 18; k <= 20; k++) {
                composer.W(k);
                ButtonKt.Button(orders[k - 18], new ValueResetAction(sort, k), V.l_2.a, composer);
                composer.q(false);
            }
            // "use": recently opened first
            items = new ArrayList(items);
            // Sorting works on a copy, so the category's own list is untouched. "new" reverses the
            // stored order, "" keeps it, "az" sorts by label ignoring case, and any other value
            // sorts by Recents position.
            if (sort.getValue().equals("new")) {
                Collections.reverse(items);
            } else if (!sort.getValue().equals("")) {
                // indexOf gives -1 for an id that was never opened, and -1 & Integer.MAX_VALUE is
                // 2147483647, so such entries sort after every recent one.
                Collections.sort(items, (x, y) -> sort.getValue().equals("az") ? ((Entry) x).label.compareToIgnoreCase(((Entry) y).label)
                        : Integer.compare(Recents.items.indexOf(((Entry) x).id) & Integer.MAX_VALUE, Recents.items.indexOf(((Entry) y).id) & Integer.MAX_VALUE));
            }
            // s[7] is read so that a change redraws
            J.g0_2 redraw = (J.g0_2) s[7];
            java.util.Set fav = redraw.k() >= 0 ? Favorites.ids(a) : null;
            // Every favourite found in any category gets a star button that makes it the chosen
            // entry in slot 2. An entry present in two categories gets two buttons.
            for (Object c : cats) {
                for (Object x : ((Category) c).items) {
                    if (fav.contains(((Entry) x).id)) {
                        composer.W(x.hashCode());
                        ButtonKt.Button("★ " + ((Entry) x).label, new p3.a_2() {
                            @Override
                            public Object b() {
                                ((J.b0_2) s[2]).setValue(x);
                                return kotlin.Unit.INSTANCE;
                            }
                        }, V.l_2.a, composer);
                        composer.q(false);
                    }
                }
            }
            // The grid shows four columns of the sorted items, whether they come from the
            // category, a search or the episodes, with slots 2 and 3 as its states.
            LazyGridDslKt.LazyVerticalGrid(4, V.l_2.a, new DispatchLambda(items, a, (J.b0_2) s[2], (J.b0_2) s[3]), composer);
            Entry e = (Entry) ((J.b0_2) s[2]).getValue();
            if (e != null) {
                // Bumps slot 7, so the favourite buttons and the recent check reread their sources
                // on the next composition.
                p3.a_2 redrawn = new p3.a_2() {
                    @Override
                    public Object b() {
                        redraw.l(redraw.k() + 1);
                        return kotlin.Unit.INSTANCE;
                    }
                };
                if (fav.contains(e.id)) {
                    ButtonKt.Button(Localization.localized("إزالة من المفضلة", "Remove from favourites"), new DispatchRunnable(a, e, redrawn, 13), V.l_2.a, composer);
                } else {
                    ButtonKt.Button("☆ " + Localization.localized("المفضلة", "Favourite"), new p3.a_2() {
                        @Override
                        public Object b() {
                            Favorites.set(a, e.id, true);
                            return redrawn.b();
                        }
                    }, V.l_2.a, composer);
                }
                // an Xtream series (its info link) loads its episodes in the background
                ButtonKt.Button("▶ " + e.label, e.id.contains("action=get_series_info") ? new p3.a_2() {
                    @Override
                    public Object b() {
                        // Runs on a new thread. CatalogRepository.episodes gets the series id and
                        // the episodes state read above.
                        new Thread(() -> CatalogRepository.episodes(e.id, episodes)).start();
                        return kotlin.Unit.INSTANCE;
                    }
                } : new BoundAction(e, new StateLambda(a.error, 25), new DispatchLambda(3, a.movie, s[4], kind, s[5]), new p3.c_2() {
                    @Override
                    public Object a(Object opened) {
                        // Other entries open through BoundAction with the error state,
                        // DispatchLambda 3 and onOpen; this callback records the id in Recents.
                        Recents.add(a, e.id);
                        return kotlin.Unit.INSTANCE;
                    }
                }, onOpen), V.l_2.a, composer);
                // DispatchRunnable 8 sets s[7] to 1, read here so that the removal redraws
                if (((J.g0_2) s[7]).k() >= 0 && Recents.items.contains(e.id)) {
                    // Shown only when the chosen id is already in Recents.
                    ButtonKt.Button(Localization.localized("إزالة من الأخيرة", "Remove from recent"), new DispatchRunnable(a, e.id, s[7], 8), V.l_2.a, composer);
                }
            }
        }
    }

    /** FileTools.apps adds hide, unhide and uninstall. */
    public static void AppsScreen(LauncherState state, p3.c_2 onSelect, p3.c_2 onOpenItem, J.p_2 composer, int changed) {
        // The note is added above the list, and FileTools.apps is still composed when the app list
        // is empty.
        if (((List) state.apps.getValue()).isEmpty()) {
            TextKt.Text(Localization.localized("ما فيه تطبيقات", "No apps"), V.l_2.a, composer);
        }
        com.taldatra.launcher.FileTools.apps(state, onSelect, onOpenItem, composer);
    }
}
