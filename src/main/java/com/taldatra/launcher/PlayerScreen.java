/*
 * Plays one entry in its own ExoPlayer and draws either a small picture-in-picture view, a lone
 * menu button while the bars are hidden, or the full bars with link, track, seek, mute, resume and
 * picture-in-picture buttons. The constructor turns every channel entry into a link candidate,
 * fills the channel state through DispatchRunnable 9 and starts the entry's URL. Each button runs
 * an Act whose kind picks the effect; kind 0 also closes the menu, shows the bars and restarts the
 * auto-hide timer. POSITIONS lets play resume a URL while the resume option is on.
 */
package com.taldatra.launcher;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.media3.common.C;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import app.core.Category;
import app.core.ChannelItem;
import app.core.Controller;
import app.core.DispatchLambda;
import app.core.LocalizedText;
import app.core.Session;
import app.core.TaskRunner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The player screen of an entry (id: url): the stream, its bars, track and link menus and buttons. */
public final class PlayerScreen implements p3.e_2 {
    /** Where each url stopped, for "cont". */
    static final HashMap POSITIONS = new HashMap();
    final MainActivity activity;
    final String name;
    public final ExoPlayer player;
    final PlayerSession session;
    final android.view.View root;
    /**
     * menu holds the open menu number or null for none; channel holds the ChannelState of links;
     * request receives each StreamRequest built by play.
     */
    final J.b0_2 hidden = J.d_2.S(false), label = J.d_2.S(""), options = J.d_2.S(null), menu = J.d_2.S(null), request = J.d_2.S(null),
            channel = J.d_2.S(null), muted = J.d_2.S(false), pipName = J.d_2.S(""), cont,
            job = J.d_2.S(new z3.T_2(kotlinx.coroutines.JobKt.Job(null)));
    /**
     * move stays -1 except while the seek buttons are shown; selected is handed to the bars and to
     * picture-in-picture.
     */
    final J.g0_2 move = J.d_2.T(-1), selected = J.d_2.T(0);
    final a0.q_2 focus = new a0.q_2();
    /**
     * Sets hidden after 5000 on the main thread; Act kind 0 restarts it through the job's
     * Controller.
     */
    final Session autoHide = new Session(new android.os.Handler(android.os.Looper.getMainLooper()), () -> hidden.setValue(true), 5000);

    /** Channel entries of the same name give the alternative links. */
    public PlayerScreen(MainActivity activity, Entry entry) {
        this.activity = activity;
        name = entry.label;
        root = activity.getWindow().getDecorView();
        // The resume option lives in prefs "player" under "cont" and is off by default.
        cont = J.d_2.S(activity.getSharedPreferences("player", 0).getBoolean("cont", false));
        player = new ExoPlayer.Builder(activity).build();
        session = new PlayerSession(player);
        List all = new ArrayList();
        // Every item of every loaded category becomes a STREAM candidate, with its label as name
        // and its id as URL.
        for (Object c : (List) activity.launcher.channels.getValue()) {
            for (Entry e : ((Category) c).items) {
                all.add(new Candidate(e.label, MediaKind.STREAM, e.id, "", "", null, null));
            }
        }
        new app.core.DispatchRunnable(all, new Candidate(name, MediaKind.STREAM, entry.id, "", "", null, null), channel, 9).invoke();
        // The entry id is the URL, played with no referer.
        play(entry.id, null);
    }

    void play(String url, String referer) {
        // TaskRunner 7 fills request, which session.open reads next, so these two steps must stay
        // in this order.
        new TaskRunner(new ChannelSource(url, name, referer, null, ""), 7, request).invoke();
        session.open((StreamRequest) request.getValue());
        // A saved position is used only when resume is on and POSITIONS holds this exact URL.
        if ((Boolean) cont.getValue() && POSITIONS.containsKey(url)) {
            player.seekTo((Long) POSITIONS.get(url));
        }
    }

    static void button(String label, p3.a_2 onClick, J.p_2 k) {
        k.W(label.hashCode());
        ButtonKt.Button(label, onClick, V.l_2.a, k);
        k.q(false);
    }

    @Override
    public Object g(Object c, Object changed) {
        J.p_2 k = (J.p_2) c;
        J.d_2.b(session, new DispatchLambda(request, POSITIONS, session, player), k);
        Integer m = (Integer) menu.getValue();
        // The group key follows the layout: -2 in picture-in-picture, -1 with bars hidden, else
        // the open menu or 0, so opening menu 4 gives key 4.
        k.W(activity.pip.getValue() == this ? -2 : (Boolean) hidden.getValue() ? -1 : m == null ? 0 : m);
        // The small view shows pipName with a full-screen (Act 6) and a stop (Act 9) button.
        if (activity.pip.getValue() == this) {
            TextKt.Text("▣ " + pipName.getValue(), V.l_2.a, k);
            button("⛶", new Act(this, 6, null), k);
            button("✕", new Act(this, 9, null), k);
        } else if ((Boolean) hidden.getValue()) {
            // Act 0 with no arg only closes the menu, shows the bars and restarts auto-hide.
            button("☰", new Act(this, 0, null), k);
        } else {
            new app.core.PlayerControls(null, player, hidden, POSITIONS, activity.viewModel, activity, move, options, options, selected, menu).g(k, 0);
            new app.core.PlayerControls(session, new Act(this, 4, null), player, root, hidden, move, selected, label, options, menu).g(k, 0);
            // Menu 4 lists the links, marking the current index; choosing one runs Act 1 with its
            // position.
            if (m != null && m == 4) {
                ChannelState cs = (ChannelState) channel.getValue();
                for (int i = 0; i < cs.items.size(); i++) {
                    button((i == cs.index ? "● " : "") + ((ChannelItem) cs.items.get(i)).title, new Act(this, 1, i), k);
                }
            } else if (m != null) {
                if (m == 3) {
                    // Menu 3 opens with Automatic, whose TaskRunner 3 carries its own Act 0 inside
                    // the outer one.
                    button(LocalizedText.pick("تلقائي", "Automatic"), new Act(this, 0, new TaskRunner(player, 3, new Act(this, 0, null))), k);
                }
                for (Tracks.Group g : player.getCurrentTracks().getGroups()) {
                    // Menu 3 lists video tracks, 5 audio tracks and any other number text tracks;
                    // each group shows its first format's label and a dot when selected.
                    if (g.getType() == (m == 3 ? C.TRACK_TYPE_VIDEO : m == 5 ? C.TRACK_TYPE_AUDIO : C.TRACK_TYPE_TEXT)) {
                        button((g.isSelected() ? "● " : "") + g.getTrackFormat(0).label, new Act(this, 0, new TaskRunner(g, 16, player)), k);
                    }
                }
            }
            // Seek targets 0%, 25%, 50% and 75% appear only while move is 0 or more; each passes
            // i/4, so "50%" sends 0.5f to Act 2.
            for (int i = 0; i < 4 && move.k() >= 0; i++) {
                button(i * 25 + "%", new Act(this, 2, i / 4f), k);
            }
            // The move button carries focus, which Act 3 hands to its DispatchLambda together with
            // move and job.
            ButtonKt.Button("◀ ▶", new Act(this, 3, null), androidx.compose.ui.focus.a_2.b(V.l_2.a, focus), k);
            button(((Boolean) muted.getValue() ? "✓ " : "") + LocalizedText.pick("كتم", "Mute"), new Act(this, 0, new TaskRunner(player, 15, muted)), k);
            button(((Boolean) cont.getValue() ? "✓ " : "") + LocalizedText.pick("تابع من حيث توقفت", "Resume"), new Act(this, 0, new TaskRunner(activity.getSharedPreferences("player", 0), 17, cont)), k);
            // ActionRunner gets new corner and size counters at 0 on each pass.
            button("▣", new Act(this, 5, new ActionRunner(player, root, activity.dialog, pipName, J.d_2.T(0), J.d_2.T(0), selected, hidden)), k);
        }
        // Closes the group for each of the three layouts.
        k.q(false);
        return kotlin.Unit.INSTANCE;
    }

    /** 0 runs arg, closes the menu, shows the bars 5 s; 1 link arg; 2 seek; 3 move; 4 hide; 5 picture-in-picture; 6 full; 7 play; 8 settings; 9 stop the small player; 10+i set i. */
    public static final class Act implements p3.a_2, p3.c_2, p3.e_2 {
        final PlayerScreen s;
        final int kind;
        final Object arg;

        public Act(PlayerScreen s, int kind, Object arg) {
            this.s = s;
            this.kind = kind;
            this.arg = arg;
        }

        @Override
        public Object b() {
            // The settings form uses Act(null, 0, ...), so there only arg runs.
            if (kind == 0) {
                if (arg != null) {
                    ((kotlin.jvm.functions.Function0) arg).invoke();
                }
                if (s != null) {
                    s.menu.setValue(null);
                    s.hidden.setValue(false);
                    new TaskRunner(new Controller(((z3.T_2) s.job.getValue()).a), 1, s.autoHide).invoke();
                }
            } else if (kind == 1) {
                ChannelState cs = (ChannelState) s.channel.getValue();
                // For arg 2 the third link plays with its referer, then a ChannelState with the
                // same items and live flag and index 2 is stored.
                ChannelItem item = (ChannelItem) cs.items.get((Integer) arg);
                s.play(item.url, item.referer);
                new TaskRunner(new ChannelState(cs.items, (Integer) arg, cs.live), 8, s.channel).invoke();
                s.menu.setValue(null);
            } else if (kind == 2) {
                new DispatchLambda(6, s.options, s.player, s.activity.session.position, s.selected).a(arg);
                // After the seek, move goes back to -1, which hides the seek buttons.
                s.move.l(-1);
            } else if (kind == 3) {
                new DispatchLambda(new E3.c_2(kotlinx.coroutines.Dispatchers.getMain()), s.move, s.job, s.focus, 5).a(0);
            } else if (kind == 5) {
                // picture-in-picture over the main screen
                s.activity.pip.setValue(s);
                ((kotlin.jvm.functions.Function0) arg).invoke();
            } else {
                // 6 full screen, 9 stop
                if (kind == 6) s.activity.open(s.name, s); else s.root.setKeepScreenOn(false);
                s.activity.pip.setValue(null);
                PlayerControls.pip = null;
            }
            return kotlin.Unit.INSTANCE;
        }

        @Override
        public Object a(Object o) {
            // Kind 4 hides the bars; kind 7 is what MainActivity gives its session callbacks, with
            // the activity as arg.
            if (kind == 4) {
                s.hidden.setValue(true);
            } else if (kind == 7) {
                ((MainActivity) arg).open(((Entry) o).label, new PlayerScreen((MainActivity) arg, (Entry) o));
            } else {
                // Kinds 10 and up edit entry kind - 10 of the settings list in place, parsing the
                // new text to the old value's type.
                List fs = (List) arg;
                Object old = fs.get(kind - 10);
                try {
                    // Boolean.valueOf gives false for any text but "true"; text that is not a
                    // number, such as "5a" over 50, throws and leaves 50 in place.
                    fs.set(kind - 10, old instanceof Boolean ? Boolean.valueOf((String) o) : old instanceof Float ? (Object) Float.valueOf((String) o) : Integer.valueOf((String) o));
                } catch (NumberFormatException typing) {
                    // keeps the last whole number
                }
            }
            return kotlin.Unit.INSTANCE;
        }

        /** The 14 player settings as TaskRunner 12 takes them (percentages whole), and Apply. */
        @Override
        public Object g(Object c, Object changed) {
            J.p_2 k = (J.p_2) c;
            Object fs = k.M();
            // The list is built only when k.M() gives J.l_2.a, then stored with g0, so edits made
            // in the fields survive later passes.
            if (fs == J.l_2.a) {
                List l = new ArrayList();
                // Entry 0 is PlaybackSettings.prefs1 and prefs2 to prefs14 follow, 14 entries in
                // all.
                l.add(PlaybackSettings.prefs1);
                J.b0_2[] p = {PlayerUtils.prefs2, PlayerUtils.prefs3, PlayerUtils.prefs4, PlayerUtils.prefs5, PlayerUtils.prefs6, PlayerUtils.prefs7,
                        PlayerUtils.prefs8, PlayerUtils.prefs9, PlayerUtils.prefs10, PlayerUtils.prefs11, PlayerUtils.prefs12, PlayerUtils.prefs13, PlayerUtils.prefs14};
                for (int i = 0; i < p.length; i++) {
                    Object v = p[i].getValue();
                    // Float values other than prefs5 are shown as whole percents, 0.75f as 75, and
                    // prefs4 at 10 is shown as 0.
                    l.add(i == 2 && v.equals(10) ? 0 : v instanceof Float && i != 3 ? Math.round((Float) v * 100) : v);
                }
                k.g0(fs = l);
            }
            for (int i = 0; i < 14; i++) {
                k.W(i);
                // Field i is labelled i + 1 and its change callback is Act 10 + i over the same
                // list.
                androidx.compose.material3.TextFieldKt.TextField(String.valueOf(((List) fs).get(i)), new Act(null, 10 + i, fs), String.valueOf(i + 1), false, V.l_2.a, k);
                k.q(false);
            }
            // Apply runs TaskRunner 12 on the edited list with BrowserSettings built from the
            // composition's Context; s is null, so the bars and menu stay as they are.
            button(LocalizedText.pick("تطبيق", "Apply"), new Act(null, 0, new TaskRunner(fs, 12,
                    new BrowserSettings((android.content.Context) k.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b)))), k);
            return kotlin.Unit.INSTANCE;
        }
    }
}
