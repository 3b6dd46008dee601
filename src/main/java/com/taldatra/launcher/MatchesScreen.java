/*
 * Shows the matches tool: a URL field saved to prefs, a Refresh button, a message line, one button
 * per fetched match with its label and alert hint, and the leagues card. The url, fetched result
 * and message states are built once with a first fetch and then kept in the composer; fetch reads
 * the url and fills the result or the message from a background thread. Holding OK on a match
 * calls arm, which stores the alert in "sul_alerts" and posts it for kick-off, and MainActivity
 * re-arms every stored alert at start.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.KeyEvent;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import app.core.DispatchRunnable;
import app.core.ItemsResult;
import app.core.Localization;
import app.core.Prefs;
import app.core.SourceItems;
import app.core.StateSetter;
import app.core.TaskRunner;

/** The matches tool: the list at the "matches_url" setting, each match with its label and alert hint, then the leagues card. */
public final class MatchesScreen implements p3.e_2 {
    @Override
    public Object g(Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        Context ctx = (Context) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        Object v = composer.M();
        // Only when composer.M() gives J.l_2.a are the three states created, stored with g0, the
        // leagues loaded and a first fetch started; later passes reuse the stored array.
        if (v == J.l_2.a) {
            // url, fetched ItemsResult, message
            v = new J.b0_2[]{J.d_2.S(Prefs.of(ctx).getString("matches_url", "")), J.d_2.S(null), J.d_2.S("")};
            composer.g0(v);
            Leagues.load(ctx);
            fetch((J.b0_2[]) v);
        }
        J.b0_2[] s = (J.b0_2[]) v;
        E3.c_2 scope = J.d_2.s(composer);
        // Each edit goes to both the state and "matches_url" but starts no fetch; only Refresh
        // does.
        androidx.compose.material3.TextFieldKt.TextField((String) s[0].getValue(), new p3.c_2() {
            @Override
            public Object a(Object url) {
                s[0].setValue(url);
                Prefs.of(ctx).edit().putString("matches_url", (String) url).apply();
                return kotlin.Unit.INSTANCE;
            }
        }, Localization.localized("رابط قائمة المباريات", "Matches list URL"), false, V.l_2.a, composer);
        ButtonKt.Button(Localization.localized("تحديث", "Refresh"), new p3.a_2() {
            @Override
            public Object b() {
                fetch(s);
                return kotlin.Unit.INSTANCE;
            }
        }, V.l_2.a, composer);
        TextKt.Text((String) s[2].getValue(), V.l_2.a, composer);
        ItemsResult r = (ItemsResult) s[1].getValue();
        // Nothing is listed until a fetch has filled s[1].
        for (int i = 0; r != null && i < r.items.size(); i++) {
            Match m = (Match) r.items.get(i);
            composer.W(i);
            // The label and hint states are new on every pass and are filled by LabelUpdater and
            // TaskRunner 13 before they are read below.
            J.b0_2 label = J.d_2.S(null), hint = J.d_2.S(null);
            new LabelUpdater(m, ctx, label, 0).b();
            new TaskRunner(new StateSetter(hint, 0), 13, m).invoke();
            // pressing a match shows its display name in the message line; holding OK sets its alert
            ButtonKt.Button((String) label.getValue(), new DispatchRunnable(m, ctx, new StateSetter(s[2], 0), 14), KeyInputModifierKt.onKeyEvent(V.l_2.a, new p3.c_2() {
                @Override
                public Object a(Object key) {
                    KeyEvent ev = ((m0.b_2) key).a;
                    // Other keys, and a short OK press, return false so they are not consumed.
                    if (ev.getKeyCode() != KeyEvent.KEYCODE_DPAD_CENTER || !ev.isLongPress()) return false;
                    // The key is "home × away", so arming the same teams again replaces the stored
                    // kick-off instead of adding a second alert.
                    arm(ctx, m.home + " × " + m.away, m.start);
                    return true;
                }
            }), composer);
            TextKt.Text((String) hint.getValue(), V.l_2.a, composer);
            composer.q(false);
        }
        androidx.compose.foundation.layout.ColumnKt.Column(V.l_2.a,
                new SettingsHelpContent(new ComposeParams(new Palette(c0.q_2.a, c0.q_2.a), c0.q_2.a), scope, ctx, s[2], 0), composer);
        return kotlin.Unit.INSTANCE;
    }

    /** An alert kept in prefs "sul_alerts" till its kick-off, then, while the app runs, shown once with sound and kept for Dismiss in Settings › Notices. */
    public static void arm(Context ctx, String teams, long start) {
        SharedPreferences alerts = ctx.getSharedPreferences("sul_alerts", 0);
        alerts.edit().putLong(teams, start).apply();
        // A kick-off ten minutes ahead posts the check 600000 ms later; a kick-off already past is
        // stored but never posted.
        if (start > System.currentTimeMillis()) UiUtils.handler.postDelayed(() -> {
            // The key is checked, then removed before the notice, so an alert removed meanwhile
            // never shows and a posted one shows only once.
            if (alerts.contains(teams)) {
                alerts.edit().remove(teams).apply();
                new OverlayNotice(ctx, Localization.localized("تنبيه مباراة", "Match alert"), teams, true, 10000L).run();
                Notifier.shown.setValue(new Dismissal(teams, teams));
            }
        }, start - System.currentTimeMillis());
    }

    private static void fetch(J.b0_2[] s) {
        String url = (String) s[0].getValue();
        // An empty url does nothing, leaving the old message and list in place.
        if (url.isEmpty()) return;
        s[2].setValue("");
        // The load runs on its own thread; the fetched text becomes SourceItems written to s[1]
        // through TaskRunner 0, and any RuntimeException there replaces the message with the load
        // failure text.
        new Thread(() -> {
            try {
                new TaskRunner(new StateSetter(s[1], 0), 0, new SourceItems((String) new DataLoader(url).g(null, null))).invoke();
            } catch (RuntimeException e) {
                s[2].setValue(Localization.localized("تعذّر جلب المباريات", "Could not load the matches"));
            }
        }).start();
    }
}
