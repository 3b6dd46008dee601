/*
 * Draws the home's editing screens and handles their input, with one class acting as a screen or
 * as a callback depending on kind. g draws kind 0 as the design form, 5 as the multi-screen setup
 * and its players, 6 as the order list, and any other kind as the shortcuts editor. Each screen
 * keeps its state in an array that is built and handed to g0 when M() returns J.l_2.a. That array
 * is passed to callbacks of kinds 3, 4, 7 and 8, whose a and b change it. The static layout and
 * design helpers serve the home itself; layout toggles the layout editor through the
 * KeyEventHandler's flag.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.view.KeyEvent;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextFieldKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;

import app.core.BoundAction;
import app.core.CommandTask;
import app.core.EditorOptions;
import app.core.Localization;
import app.core.ScreenMode;
import app.core.StateSetter;
import app.core.ValueResetAction;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** The home's editors by kind: 0 screen design, 1 shortcuts, 5 screens, 6 order; other kinds are their callbacks. */
public final class EditScreen implements p3.a_2, p3.c_2, p3.e_2 {
    /**
     * Chooses the role: 0, 5 and 6 draw a screen in g, and any other kind passed to g draws the
     * shortcuts editor. Kinds 2, 3 and 7 act in a, and kinds 4 and 8 act in b.
     */
    public final int kind;
    /**
     * a and b mean different things by kind: for 2 the design key and the Context, for 3 and 7 the
     * action run on Back (b for 7 being the editing flag), and for 4 and 8 the state array with a
     * shortcut index or the picked item.
     */
    public final Object a;
    public final Object b;

    public EditScreen(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    /** The layout editor while it is open (true), else the button that opens it. */
    public static boolean layout(AppState app, J.p_2 composer) {
        composer.W(1753);
        Object k = composer.M();
        // The KeyEventHandler is built and passed to g0 only when M() returns J.l_2.a; otherwise
        // the object M() returns is cast and used, so no second handler is made.
        if (k == J.l_2.a) {
            k = new KeyEventHandler(!Localization.isEnglish(), app, app.layout, J.d_2.T(0), J.d_2.T(0), ((MainActivity) app.context).mode, J.d_2.S(null));
            composer.g0(k);
        }
        KeyEventHandler keys = (KeyEventHandler) k;
        // The editor counts as open only while the handler's flag holds ScreenMode.EDIT. The
        // button below writes that value through a StateSetter, and the returned flag tells the
        // caller which branch was drawn.
        boolean open = keys.flag.getValue() == ScreenMode.EDIT;
        if (open) {
            // The tile under edit is the layout entry at the handler's index, so that index has to
            // stay within the layout list.
            LayoutEntry e = (LayoutEntry) ((List) app.layout.getValue()).get(keys.indexState.k());
            // The mode word is picked by index from three slash-separated words. With modeState 1
            // in English, "select/move/resize" splits into three parts and gives "move"; the
            // Arabic text also has three parts, so the index runs 0 to 2.
            String mode = Localization.localized("اختيار/تحريك/تحجيم", "select/move/resize").split("/")[keys.modeState.k()];
            ColumnKt.Column(KeyInputModifierKt.onKeyEvent(V.l_2.a, keys), new CardContentRenderer("✎ " + e.title + " • " + mode, app, params()), composer);
        } else {
            ButtonKt.Button("✎ " + Localization.localized("ترتيب الرئيسية", "Edit layout"), new BoundAction(ScreenMode.EDIT, null, new StateSetter(keys.flag, 0)), V.l_2.a, composer);
        }
        // Runs on both branches, pairing with the W(1753) call at the top.
        composer.q(false);
        return open;
    }

    /**
     * Builds the card colours used by layout and by the kind-0 screen, as ARGB literals with full
     * alpha; a new object is made on each call.
     */
    static ComposeParams params() {
        return new ComposeParams(new Palette(c0.q_2.v(), c0.q_2.c(0xFF9E9E9E)), c0.q_2.c(0xFF4FC3F7));
    }

    /**
     * Returns the fallback when no design is loaded or the key is absent or empty, since optString
     * gives "" for a missing key. For example, with design {"title":""} and fallback "Hi" the
     * result is "Hi".
     */
    public static String design(AppState app, String key, String fallback) {
        JSONObject d = (JSONObject) app.design.getValue();
        return d == null || d.optString(key).isEmpty() ? fallback : d.optString(key);
    }

    /**
     * Draws the screen for this kind; the activity cast from composer.l supplies the AppState that
     * every branch reads.
     */
    @Override
    public final Object g(Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        MainActivity act = (MainActivity) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        AppState app = act.app;
        if (kind == 0) {
            // The unsaved design is loaded only while DesignStore.pending is null: first from the
            // "snap" string in prefs "sul_studio", else from the current design as text. When the
            // design is null, String.valueOf gives "null", which JSONObject rejects as an object,
            // so an empty object is used instead.
            if (DesignStore.pending == null) {
                try {
                    DesignStore.pending = new JSONObject(act.getSharedPreferences("sul_studio", 0).getString("snap", String.valueOf(app.design.getValue())));
                } catch (JSONException e) {
                    DesignStore.pending = new JSONObject();
                }
            }
            ColumnKt.Column(V.l_2.a, new CardContentRenderer(Localization.localized("الرئيسية", "Home"), params(), app), composer);
            // Each edit goes to a kind-2 callback, which writes the typed value under "title" into
            // pending and at once saves the whole object as "snap". An unsaved edit is therefore
            // found again when pending is next loaded.
            TextFieldKt.TextField(DesignStore.pending.optString("title"), new EditScreen(2, "title", act), Localization.localized("التحية", "Greeting"), false, V.l_2.a, composer);
            ButtonKt.Button("✓", new app.core.DispatchRunnable(act, app, DesignStore.pending, 20), V.l_2.a, composer);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 5) {
            Object m = composer.M();
            if (m == J.l_2.a) {
                // the saved setup filled in again
                android.content.SharedPreferences p = act.getSharedPreferences("sul_screens", 0);
                ScreenLayout last = null;
                List<String> saved = null;
                // A ScreenLayout whose key equals the saved "layout" value takes its sources from
                // the JSON array stored under its own key, with "[]" when that key is absent. A
                // malformed array leaves saved null while last stays set, so the form opens with a
                // layout and no sources.
                for (ScreenLayout l : ScreenLayout.values()) {
                    if (l.key.equals(p.getString("layout", null))) {
                        last = l;
                        saved = new ArrayList<>();
                        try {
                            org.json.JSONArray a = new org.json.JSONArray(p.getString(l.key, "[]"));
                            for (int i = 0; i < a.length(); i++) saved.add(a.getString(i));
                        } catch (JSONException e) {
                            saved = null;
                        }
                    }
                }
                // layout, sources, typed source, selected screen, error, form open
                m = new J.b0_2[]{J.d_2.S(last), J.d_2.S(saved), J.d_2.S(""), J.d_2.T(0), J.d_2.S(null), J.d_2.S(true)};
                composer.g0(m);
            }
            J.b0_2[] s = (J.b0_2[]) m;
            // Only an explicit FALSE plays the setup; the initial true, or any other value, shows
            // the form.
            if (s[5].getValue() == Boolean.FALSE) {
                // the saved setup plays: a player a screen, in rows as the layout puts them; Back shows the form again
                ScreenLayout l = (ScreenLayout) s[0].getValue();
                // Sets the players per row: 1 for STACK, 2 for GRID, else the layout's
                // screenCount. With GRID and five sources the rows hold 2, 2 and 1.
                int cols = l == ScreenLayout.STACK ? 1 : l == ScreenLayout.GRID ? 2 : l.screenCount;
                List src = (List) s[1].getValue();
                // Opens the outer container; its key callback holds a BoundAction that writes true
                // into s[5].
                J.d_2.N(composer, t.v_2.a(t.k_2.c, V.b_2.N1, composer, 0), KeyInputModifierKt.onKeyEvent(V.l_2.a, new EditScreen(3, new BoundAction(true, null, new StateSetter(s[5], 0)), null)));
                for (int i = 0; i < src.size(); i++) {
                    // A row begins at every multiple of cols, and the previous row is closed with
                    // t() before the next opens, so only one row is open at a time.
                    if (i % cols == 0) {
                        if (i > 0) composer.t();
                        J.d_2.N(composer, t.e0_2.b(t.k_2.a, V.b_2.K1, composer, 0), V.l_2.a);
                    }
                    // Each player is created only when M() returns J.l_2.a inside the group that
                    // W(i) opens, and the source string serves as both its id and its label.
                    composer.W(i);
                    Object p = composer.M();
                    if (p == J.l_2.a) {
                        composer.g0(p = new PlayerScreen(act, new Entry((String) src.get(i), (String) src.get(i))));
                    }
                    ((PlayerScreen) p).g(composer, 0);
                    composer.q(false);
                }
                // The first t() closes the last row and the second closes the outer container
                // opened with the key callback.
                composer.t();
                composer.t();
                return kotlin.Unit.INSTANCE;
            }
            for (ScreenLayout l : ScreenLayout.values()) {
                // Each layout button writes its ScreenLayout into s[0]; title is given as the
                // Arabic text and description as the English one.
                ButtonKt.Button(Localization.localized(l.title, l.description), new BoundAction(l, null, new StateSetter(s[0], 0)), V.l_2.a, composer);
            }
            // Shows the selected screen counted from one, so s[3] at 0 reads "▣ 1".
            TextKt.Text("▣ " + (((J.g0_2) s[3]).k() + 1), V.l_2.a, composer);
            TextFieldKt.TextField((String) s[2].getValue(), new StateSetter(s[2], 0), Localization.localized("المصدر", "Source"), false, V.l_2.a, composer);
            // ✓ passes all six states separately, so DispatchAction receives the layout, sources,
            // typed source, screen index, error and form flag.
            ButtonKt.Button("✓", new DispatchAction(act, s[0], s[1], s[2], (J.g0_2) s[3], s[4], s[5], 0), V.l_2.a, composer);
            // The status line prefers the error. Without one it shows the sources with a check,
            // for example "✓ [a, b]" for an ArrayList, and it is empty when neither is set.
            TextKt.Text(s[4].getValue() != null ? (String) s[4].getValue() : s[1].getValue() != null ? "✓ " + s[1].getValue() : "", V.l_2.a, composer);
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 6) {
            Object m = composer.M();
            if (m == J.l_2.a) {
                // An empty order list is seeded from the current layout, with one KeyedLabel per
                // tile taking its id and title, before the state array is first made.
                if (((List) app.order.getValue()).isEmpty()) {
                    List<Object> o = new ArrayList<>();
                    for (Object t : (List) app.layout.getValue()) {
                        o.add(new KeyedLabel(((LayoutEntry) t).id, ((LayoutEntry) t).title));
                    }
                    app.order.setValue(o);
                }
                // picked item, editing, status, focus, scroll
                m = new J.b0_2[]{J.d_2.S(null), J.d_2.S(false), J.d_2.S(null), J.d_2.T(0), J.d_2.T(0)};
                composer.g0(m);
            }
            J.b0_2[] s = (J.b0_2[]) m;
            // The Back action works on the order list and the state array entries. The kind-7
            // callback on the header runs it only while BackStack has entries or s[1] shows an
            // item being edited.
            CommandTask back = new CommandTask(app.order, s[0], s[1], s[3], s[2], s[4], 9);
            TextKt.Text(s[2].getValue() == null ? "⇅" : (String) s[2].getValue(), KeyInputModifierKt.onKeyEvent(V.l_2.a, new EditScreen(7, back, s[1])), composer);
            for (Object o : (List) app.order.getValue()) {
                KeyedLabel it = (KeyedLabel) o;
                // The picked item, found with equals, gets up and down buttons (MoveItemAction
                // directions 0 and 1). Every other item gets one button that picks it through a
                // kind-8 callback.
                if (it.equals(s[0].getValue())) {
                    ButtonKt.Button("↑ " + it.label, new MoveItemAction(app, it, 0), V.l_2.a, composer);
                    ButtonKt.Button("↓ " + it.label, new MoveItemAction(app, it, 1), V.l_2.a, composer);
                } else {
                    ButtonKt.Button(it.label, new EditScreen(8, s, it), V.l_2.a, composer);
                }
            }
            return kotlin.Unit.INSTANCE;
        }
        // Any other kind, such as 1, draws the shortcuts editor over ShortcutEditor.entries.
        Object m = composer.M();
        if (m == J.l_2.a) {
            // name, target, error, form shown, app picker shown, edited shortcut
            m = new J.b0_2[]{J.d_2.S(""), J.d_2.S(""), J.d_2.S(null), J.d_2.S(false), J.d_2.T(0), J.d_2.T(-1)};
            composer.g0(m);
        }
        J.b0_2[] s = (J.b0_2[]) m;
        J.g0_2 cursor = (J.g0_2) s[5];
        // clearing the edited shortcut (Back) clears the form
        if (composer.e(cursor.k()) && cursor.k() < 0) {
            s[0].setValue("");
            s[1].setValue("");
        }
        List items = ShortcutEditor.entries;
        boolean form = (Boolean) s[3].getValue();
        // Back undoes one layer: the edited shortcut, the app picker, the form, then the screen
        CommandTask back = new CommandTask(new EditorOptions(false), new ValueResetAction(act.dialog, 0), cursor, s[4], s[3], s[2]);
        // The header reads ⭐ while the form is closed, "✎ " plus the item while an existing
        // shortcut is edited, and ＋ for a new one.
        TextKt.Text(!form ? "⭐" : cursor.k() >= 0 ? "✎ " + items.get(cursor.k()) : "＋", KeyInputModifierKt.onKeyEvent(V.l_2.a, new EditScreen(3, back, null)), composer);
        if (!form) {
            // The loop starts at -1 so that the first button makes a new shortcut, while 0 and up
            // edit existing entries; each button works through a kind-4 callback.
            for (int i = -1; i < items.size(); i++) {
                ButtonKt.Button(i < 0 ? "＋" : "✎ " + items.get(i), new EditScreen(4, s, i), V.l_2.a, composer);
            }
            return kotlin.Unit.INSTANCE;
        }
        TextFieldKt.TextField((String) s[0].getValue(), new StateSetter(s[0], 0), Localization.localized("الاسم", "Name"), false, V.l_2.a, composer);
        String target = (String) s[1].getValue();
        TextFieldKt.TextField(target, new StateSetter(s[1], 0), Localization.localized("تطبيق أو رابط", "App or link"), false, V.l_2.a, composer);
        // The app picker shows while s[4] is non-zero. 📺 sets it to 1, and each app button writes
        // that app's id into the target field.
        if (((Number) s[4].getValue()).intValue() == 0) {
            ButtonKt.Button("📺", new BoundAction(1, null, new StateSetter(s[4], 0)), V.l_2.a, composer);
        } else {
            for (Object o : (List) act.launcher.apps.getValue()) {
                ButtonKt.Button(((Entry) o).label, new BoundAction(((Entry) o).id, null, new StateSetter(s[1], 0)), V.l_2.a, composer);
            }
        }
        if (s[2].getValue() != null) {
            TextKt.Text((String) s[2].getValue(), V.l_2.a, composer);
        }
        // the edited shortcut, or the first of an empty selection: a new one
        p3.a_2 save = cursor.k() >= 0 ? new CommandTask((ShortcutItem) items.get(cursor.k()), null, s[0], s[1], s[3], s[2], target)
                : new CommandTask(J.d_2.S(Collections.emptyList()), s[0], s[1], s[3], s[2], target, 3);
        ButtonKt.Button("✓", save, V.l_2.a, composer);
        return kotlin.Unit.INSTANCE;
    }

    // kind 2: a design field changed, kept as the unsaved "snap"; 3: Back in the shortcuts screen and the players;
    // 7: Back in the order list while it has an undo or a picked item
    @Override
    public final Object a(Object arg) {
        // For a Back key, kinds 3 and 7 return true so the key goes no further: kind 3 always, and
        // kind 7 only while BackStack has entries or the flag in b is true. The action runs on key
        // down only, so one press runs it once although both down and up are claimed.
        if (kind == 3 || kind == 7) {
            KeyEvent ev = ((m0.b_2) arg).a;
            boolean back = ev.getKeyCode() == KeyEvent.KEYCODE_BACK && (kind == 3 || BackStack.size() > 0 || (Boolean) ((J.b0_2) b).getValue());
            if (back && ev.getAction() == KeyEvent.ACTION_DOWN) {
                ((p3.a_2) a).b();
            }
            return back;
        }
        try {
            // Kind 2 stores the value under key a in pending, then writes the whole object as
            // "snap" in prefs "sul_studio", the same key g reads when pending is null. A
            // JSONException is rethrown unchecked.
            DesignStore.pending.put((String) a, arg);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        ((Context) b).getSharedPreferences("sul_studio", 0).edit().putString("snap", DesignStore.pending.toString()).apply();
        return kotlin.Unit.INSTANCE;
    }

    // kind 4: open the form for shortcut b (-1: a new one); 8: pick item b of the order list
    @Override
    public final Object b() {
        // Both kinds receive the screen's state array in a.
        J.b0_2[] s = (J.b0_2[]) a;
        if (kind == 8) {
            // Kind 8 marks b as picked, turns editing on and sets the status to "⇅ " plus its
            // label, for example "⇅ Clock".
            s[0].setValue(b);
            s[1].setValue(true);
            s[2].setValue("⇅ " + ((KeyedLabel) b).label);
            return kotlin.Unit.INSTANCE;
        }
        int i = (Integer) b;
        // Kind 4 fills the form: an index below 0 gives empty fields for a new shortcut, else the
        // item's label and target. It then closes the app picker and sets the cursor to i, and
        // only after that opens the form.
        ShortcutItem it = i < 0 ? null : (ShortcutItem) ShortcutEditor.entries.get(i);
        s[0].setValue(it == null ? "" : it.label);
        s[1].setValue(it == null ? "" : it.target);
        s[4].setValue(0);
        s[5].setValue(i);
        s[3].setValue(true);
        return kotlin.Unit.INSTANCE;
    }
}
