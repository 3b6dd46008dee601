/*
 * Runs the Playlists tool. g composes the screen and keeps one state array. Each action is a new
 * PlaylistsScreen over that same array, and its kind picks the branch in a. The array holds the
 * playlist being edited, the stored playlists, the selected name, the row selection, the row
 * cursor, a focus target and a counter bumped when profiles change. While a playlist is being
 * edited, only the setup screen is shown. Otherwise the screen shows the add buttons, update and
 * save-as-profile for the selection, the profile buttons and the playlist rows. Selecting a row
 * stores the name, tells the view model and reloads the launcher.
 */
package app.core;

import androidx.compose.material3.ButtonKt;

import com.taldatra.launcher.Entry;
import com.taldatra.launcher.ListEntry;
import com.taldatra.launcher.MainActivity;
import com.taldatra.launcher.Profile;
import com.taldatra.launcher.Storage;

import java.util.ArrayList;
import java.util.List;

/** The Playlists tool (kind 0); s: editing, playlists, selected name, row selection, row cursor, focus. */
public final class PlaylistsScreen implements p3.e_2, p3.c_2 {
    public final int kind;
    public final MainActivity activity;
    public final Object[] s;

    public PlaylistsScreen(int kind, MainActivity activity, Object[] s) {
        this.kind = kind;
        this.activity = activity;
        this.s = s;
    }

    /**
     * The cast fits only slots 0 to 3; slots 4 to 6 hold other types and are read directly.
     */
    private J.b0_2 state(int i) {
        return (J.b0_2) s[i];
    }

    /**
     * Linear search by name over the current list, returning null when none matches. The default
     * branch of a turns null into row number 0 because indexOf(null) is -1.
     */
    private Playlist find(String name) {
        for (Object p : (List) state(1).getValue()) {
            if (((Playlist) p).name.equals(name)) {
                return (Playlist) p;
            }
        }
        return null;
    }

    // kinds 1 edit a row, 2 delete the selected, 3 select a row, 4 saved by the setup, 5 a row's number, 6 save as a profile
    @Override
    public Object a(Object arg) {
        switch (kind) {
            case 1:
                // A non-null slot 0 makes g show the setup screen for that playlist on the next
                // composition.
                state(0).setValue(find(((ListEntry) arg).id));
                break;
            case 2:
                // arg is the list of selected names. Each is resolved to its playlist and handed
                // to DispatchLambda 0. After all of them, the launcher reloads the name still held
                // in slot 2.
                for (Object name : (List) arg) {
                    new DispatchLambda(0, state(1), activity, state(2), activity.viewModel).a(find((String) name));
                }
                activity.launcher.load((String) state(2).getValue());
                break;
            case 3:
                // The name is stored before the view model and launcher are told, so the screen
                // and both of them agree on the selection.
                String name = ((ListEntry) arg).id;
                state(2).setValue(name);
                activity.viewModel.N(name);
                activity.launcher.load(name);
                break;
            case 4:
                Playlist p = (Playlist) arg;
                // For each section, the playlist's categories of that section become entries with
                // the name as both id and label. They go to DispatchLambda 4 with the playlist's
                // server config, and a section with no categories still sends an empty list. arg
                // must carry categories, as a playlist from the setup screen does; a playlist from
                // Playlist.all has none.
                for (ListUtils section : ListUtils.values()) {
                    List labels = new ArrayList();
                    for (Category c : p.categories) {
                        if (c.section == section) {
                            labels.add(new Entry(c.name, c.name));
                        }
                    }
                    new DispatchLambda(activity, state(0), new ServerConfig(p), section, 4).a(labels);
                }
                // Reloads slot 1 so the saved playlist appears, then selects it as if its row were
                // picked.
                state(1).setValue(o6.a_2.U(activity));
                new PlaylistsScreen(3, activity, s).a(new ListEntry(p.name, p.name));
                break;
            case 6:
                List all = Storage.loadAll(activity);
                // The profile takes the selected playlist's name and its server's origin. The
                // button that leads here appears in g only while a name is selected.
                all.add(new Profile((String) state(2).getValue(), new ServerConfig(find((String) state(2).getValue())).settings.origin));
                // After saving, the slot 6 counter is bumped, so the profile buttons that read it
                // in g are redrawn with the new profile.
                Storage.saveAll(activity, all);
                ((J.g0_2) s[6]).l(((J.g0_2) s[6]).k() + 1);
                break;
            default:
                // Kind 5 and any unlisted kind return the 1-based row number. For example, the
                // second playlist gives 2, and an unknown id gives 0.
                return ((List) state(1).getValue()).indexOf(find(((ListEntry) arg).id)) + 1;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object g(Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        MainActivity a = (MainActivity) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object v = composer.M();
        if (v == J.l_2.a) {
            // Slots start as: no edit, the stored playlists, the view model's selected playlist,
            // no row selection, cursor 0, a new focus target and profile counter 0.
            v = new Object[]{J.d_2.S(null), J.d_2.S(o6.a_2.U(a)), J.d_2.S(a.viewModel.selectedPlaylist()), J.d_2.S(null),
                J.d_2.T(0), new FocusTarget(), J.d_2.T(0)};
            composer.g0(v);
        }
        Object[] st = (Object[]) v;
        J.b0_2 editing = (J.b0_2) st[0];
        // the profile in use selects its playlist once, when it changes
        Profile current = (Profile) a.app.profile.getValue();
        // The switch happens only when a playlist named like the profile exists and isn't already
        // selected. The kind-0 instance is used only for find.
        J.d_2.b(current, new p3.c_2() {
            @Override
            public Object a(Object scope) {
                if (current != null && !current.name.equals(((J.b0_2) st[2]).getValue()) && new PlaylistsScreen(0, a, st).find(current.name) != null) {
                    new PlaylistsScreen(3, a, st).a(new ListEntry(current.name, current.name));
                }
                return kotlin.Unit.INSTANCE;
            }
        }, composer);
        composer.W(editing.getValue() == null ? 0 : 1);
        if (editing.getValue() != null) {
            Playlist p = (Playlist) editing.getValue();
            // Editing BridgeCallbacks.defaultPlaylist opens the setup with null instead of that
            // playlist. ValueResetAction 0 on slot 0 and kind 4 (save) are passed as the setup's
            // two callbacks.
            SetupScreen.show(p == BridgeCallbacks.defaultPlaylist ? null : p, new ValueResetAction(editing, 0),
                    new PlaylistsScreen(4, a, st), composer, 0);
        } else {
            // Both add buttons act on slot 0 through ValueResetAction, tags 5 and 6. The second
            // button appears only while the list is empty.
            ButtonKt.Button(Labels.localized("إضافة قائمة", "Add a playlist"), new ValueResetAction(editing, 5), V.l_2.a, composer);
            if (((List) ((J.b0_2) st[1]).getValue()).isEmpty()) {
                ButtonKt.Button(Labels.localized("ما فيه قوائم بعد، أضف أول قائمة", "No playlists yet: add the first one"), new ValueResetAction(editing, 6), V.l_2.a, composer);
            }
            List rows = new ArrayList();
            for (Object o : (List) ((J.b0_2) st[1]).getValue()) {
                Playlist p = (Playlist) o;
                // For example, a row might read "News · Channels 120 · Movies 0 · Series 0".
                // Counts read back as missing show as 0, because optInt defaults them.
                rows.add(new ListEntry(p.name, p.name + " · " + Labels.localized("قناة", "Channels") + " " + p.channelCount + " · "
                        + Labels.localized("فيلم", "Movies") + " " + p.movieCount + " · " + Labels.localized("مسلسل", "Series") + " " + p.seriesCount));
            }
            String selected = (String) ((J.b0_2) st[2]).getValue();
            if (selected != null && !selected.isEmpty()) {
                // Update runs kind 1 with the selected name as its row, so it opens the setup on
                // the selected playlist through TaskRunner 14.
                TaskRunner update = new TaskRunner(new PlaylistsScreen(1, a, st), 14, new ListEntry(selected, selected));
                ButtonKt.Button(Labels.localized("تحديث القائمة المختارة", "Update the selected playlist"), new p3.a_2() {
                    @Override
                    public Object b() {
                        return update.invoke();
                    }
                }, V.l_2.a, composer);
                ButtonKt.Button(Labels.localized("احفظها كملف شخصي", "Save as a profile"), new p3.a_2() {
                    @Override
                    public Object b() {
                        return new PlaylistsScreen(6, a, st).a(null);
                    }
                }, V.l_2.a, composer);
            }
            // profiles: 16 uses one, 15 deletes it
            J.g0_2 position = (J.g0_2) st[6];
            // The result is discarded. Reading slot 6 here ties the profile buttons to the counter
            // that kind 6 bumps.
            position.k();
            for (Profile pr : Storage.loadAll(a)) {
                composer.W(pr.name.hashCode());
                ButtonKt.Button("👤 " + pr.name, new DispatchRunnable(a.app, pr, position, 16), V.l_2.a, composer);
                ButtonKt.Button("✕ " + pr.name, new DispatchRunnable(a, pr, position, 15), V.l_2.a, composer);
                composer.q(false);
            }
            // The long press starts a multi-selection by putting an empty list in slot 3.
            // RemoveEntryAction then treats that list as a selection to remove instead of calling
            // the long press again.
            p3.a_2 longPress = new p3.a_2() {
                @Override
                public Object b() {
                    ((J.b0_2) st[3]).setValue(new ArrayList());
                    return kotlin.Unit.INSTANCE;
                }
            };
            // Rows get kind 5 for their numbers, kind 1 to edit, kind 2 to delete the selection
            // and kind 3 to select. The selected name is passed twice, together with the focus
            // target, the selection and the cursor.
            ItemRowContent row = new ItemRowContent(rows, new PlaylistsScreen(5, a, st), selected, selected, new PlaylistsScreen(1, a, st),
                    (FocusTarget) st[5], (J.b0_2) st[3], new PlaylistsScreen(2, a, st), longPress, (J.g0_2) st[4], new PlaylistsScreen(3, a, st), null);
            androidx.compose.foundation.lazy.LazyDslKt.LazyColumn(V.l_2.a, new p3.c_2() {
                @Override
                public Object a(Object scope) {
                    ((u.h_2) scope).A0(rows.size(), null, null, new R.a_2(-1, row, true));
                    return kotlin.Unit.INSTANCE;
                }
            }, composer);
        }
        composer.q(false);
        return kotlin.Unit.INSTANCE;
    }
}
