/*
 * Draws the browser in Compose, with every button's action carried by this same class and told
 * apart by kind. g builds a page object (kind -1) the first time, with the web view factory and
 * the screen's values, stores it in the composition, and then draws the toolbar row, the open
 * panel, messages, the web view and, while a trial URL is set, a hidden web view. Buttons are new
 * objects whose page field points back to that page; b runs their action and then raises the
 * page's changes counter, which g reads. f draws the toolbar or a bookmark row, and a serves kinds
 * 3 and 11.
 */
package com.taldatra.launcher;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import app.core.DispatchLambda;
import app.core.DispatchRunnable;
import app.core.Localization;
import app.core.Palette;
import app.core.PasswordActionLambda;
import app.core.Prefs;
import app.core.TaskRunner;
import app.core.ValueResetAction;

/** The browser tool (kind 0); its page (kind -1) draws the toolbar; kind 9: a bookmark's row; others: buttons. */
public final class BrowserScreen implements p3.a_2, p3.c_2, p3.e_2, p3.f_2 {
    /**
     * 0 draws the screen and -1 is the page. 1–8, 10 and 12 are button actions run by b, 9 is a
     * bookmark row, and 3 and 11 also take values through a.
     */
    public final int kind;
    /**
     * The page object that actions read and change; null for the screen and for the page itself.
     */
    public final BrowserScreen page;
    /**
     * The action's argument: a URL, a LinkItem, a panel name, a type entry or a cursor mode index.
     */
    public final Object arg;
    // trial: the page tried in the hidden web view
    MainActivity activity;
    WebViewCreator web;
    J.b0_2 panel, type, typeMessage, trial, hidden, events, job;
    /**
     * Shared with HiddenPageKt.loadHidden and the DispatchLambda that builds the hidden web view.
     */
    final java.util.concurrent.ConcurrentLinkedQueue queue = new java.util.concurrent.ConcurrentLinkedQueue();
    final z3.l_2[] waiter = new z3.l_2[1];
    E3.c_2 scope;
    /**
     * Raised by one after every action in b and read at the start of g.
     */
    J.g0_2 changes;

    public BrowserScreen(int kind, BrowserScreen page, Object arg) {
        this.kind = kind;
        this.page = page;
        this.arg = arg;
    }

    @Override
    public Object g(Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        E3.c_2 scope = J.d_2.s(composer);
        Object v = composer.M();
        if (v == J.l_2.a) {
            BrowserScreen p = new BrowserScreen(-1, null, null);
            MainActivity a = p.activity = (MainActivity) composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            // Masking uiMode with 15 keeps only the UI mode type bits, so night-mode bits do not
            // affect the TV check.
            boolean tv = (a.getResources().getConfiguration().uiMode & 15) == android.content.res.Configuration.UI_MODE_TYPE_TELEVISION;
            p.web = new WebViewCreator(new BrowserSettings(a), null, Localization.localized("الرئيسية", "Home"), a, J.d_2.S(tv ? "tv" : "mobile"),
                    new Handler(Looper.getMainLooper()), scope, J.d_2.S(false), J.d_2.S(false), J.d_2.S(null), J.d_2.S(false), J.d_2.S(null),
                    J.d_2.S(false), J.d_2.S(null), J.d_2.S(0), J.d_2.S(null), J.d_2.S(false), J.d_2.S(null), J.d_2.S(null), tv, J.d_2.S(0),
                    J.d_2.S(0), Prefs.cursorMode, J.d_2.S(null), new a0.q_2(), "https://sul.home/", "https://www.google.com/search?q=", J.d_2.S(null), J.d_2.S(null),
                    J.d_2.S(false), J.d_2.S(""), J.d_2.S(null));
            p.panel = J.d_2.S(null);
            p.type = J.d_2.S(null);
            p.typeMessage = J.d_2.S(null);
            p.trial = J.d_2.S(null);
            p.hidden = J.d_2.S(null);
            p.events = J.d_2.S(null);
            p.job = J.d_2.S(null);
            p.scope = scope;
            p.changes = J.d_2.T(0);
            composer.g0(v = p);
        }
        BrowserScreen p = (BrowserScreen) v;
        WebViewCreator w = p.web;
        // Reads changes, which b raises after each action.
        p.changes.k();
        // The row is drawn by the page's f, which for kind -1 is the toolbar.
        RowKt.Row(V.l_2.a, p, composer);
        // The panel is "b" for bookmarks, "t" for site type or "s" for settings, set by kind 8
        // buttons; null shows no panel.
        Object open = p.panel.getValue();
        composer.W(String.valueOf(open).hashCode());
        if ("b".equals(open)) {
            // Bookmarks are reread from preferences on every pass, and each row is a kind 9 object
            // carrying its LinkItem.
            for (LinkItem l : Bookmarks.list(p.activity)) {
                composer.W(l.url.hashCode());
                RowKt.Row(V.l_2.a, new BrowserScreen(9, p, l), composer);
                composer.q(false);
            }
        } else if ("t".equals(open)) {
            Uri u = Uri.parse((String) w.currentUrl.getValue());
            String origin = u.getScheme() + "://" + u.getHost();
            // Each kind 5 button sets type to its entry.
            for (String t : WebUtils.entries) ButtonKt.Button(t, new BrowserScreen(5, p, t), V.l_2.a, composer);
            // Pinning and the background trial appear only after a type is chosen.
            if (p.type.getValue() != null) {
                button("تثبيت النوع", "Pin the type", new PasswordActionLambda(false, p.activity, origin, p.type, p.typeMessage, p.panel, 1), composer);
                button("جرّب النوع بالخلفية", "Try the type in the background", new BrowserScreen(10, p, u.toString()), composer);
            }
            button("النوع العام", "General type", new PasswordActionLambda(true, p.activity, origin, p.type, p.typeMessage, p.panel, 1), composer);
        } else if ("s".equals(open)) {
            boolean on = w.settings.isDatabaseEnabled();
            button(on ? "تخزين الصفحات: مفعّل" : "تخزين الصفحات: موقوف", on ? "Page storage: on" : "Page storage: off", new BrowserScreen(6, p, null), composer);
            // The names come in Arabic/English pairs. Mode i uses modes[2i] and modes[2i+1]; for
            // example, i = 1 gives "ماوس"/"Mouse". A bullet marks the current mode.
            String[] modes = {"عادي", "Normal", "ماوس", "Mouse", "ذكي", "Smart"};
            for (int i = 0; i < 3; i++) {
                ButtonKt.Button((w.cursorMode.k() == i ? "● " : "") + Localization.localized(modes[2 * i], modes[2 * i + 1]), new BrowserScreen(12, p, i), V.l_2.a, composer);
            }
            // The mask keeps the low 24 bits of the value from c0.q_2.d, so %06X yields six hex
            // digits: 0xFF3366CC gives "#3366CC".
            button("إغلاق", "Close", new DispatchRunnable(p.panel, w.webViewRef, String.format("#%06X", c0.q_2.d(Palette.accent) & 0xFFFFFF), 6), composer);
        }
        // Null or empty messages are skipped.
        for (Object text : new Object[]{w.downloadMessage.getValue(), w.errorMessage.getValue(), p.typeMessage.getValue(), p.events.getValue()}) {
            if (text != null && !"".equals(text)) TextKt.Text((String) text, V.l_2.a, composer);
        }
        composer.q(false);
        composer.W(-1);
        androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView(w, V.l_2.a, null, composer);
        composer.q(false);
        // The hidden web view exists only while trial holds a URL.
        if (p.trial.getValue() != null) {
            // made anew for each type tried
            composer.W(("h" + p.type.getValue()).hashCode());
            androidx.compose.ui.viewinterop.AndroidViewKt.AndroidView(new DispatchLambda(p.type, p.queue, p.waiter, p.hidden), V.l_2.a,
                    new BrowserScreen(11, p, null), composer);
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    private static void button(String arabic, String english, p3.a_2 action, J.p_2 composer) {
        ButtonKt.Button(Localization.localized(arabic, english), action, V.l_2.a, composer);
    }

    /** The toolbar, or a bookmark's row (kind 9). */
    @Override
    public Object f(Object scope, Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        if (kind == 9) {
            ButtonKt.Button(((LinkItem) arg).title, new BrowserScreen(3, page, arg), V.l_2.a, composer);
            ButtonKt.Button("✕", new BrowserScreen(4, page, arg), V.l_2.a, composer);
            return kotlin.Unit.INSTANCE;
        }
        J.b0_2 ref = web.webViewRef;
        String url = (String) web.currentUrl.getValue();
        // In TV mode, Back and Reload use ValueResetAction; otherwise they use StateActions. Back
        // also carries the focus requester.
        ButtonKt.Button(Localization.localized("رجوع", "Back"), web.tvMode ? new ValueResetAction(ref, 23) : new StateActions(ref, 2),
                androidx.compose.ui.focus.a_2.b(V.l_2.a, web.focusRequester), composer);
        button("تحديث", "Reload", web.tvMode ? new ValueResetAction(ref, 24) : new StateActions(ref, 3), composer);
        button("للأعلى", "Top", new BrowserScreen(7, this, null), composer);
        // The bookmark, share and site-type buttons appear only for URLs starting with "http",
        // which includes https, and not for the home page.
        if (url != null && url.startsWith("http") && !url.startsWith(web.homeUrl)) {
            // This is read from preferences on each draw, so the label follows the last toggle.
            boolean saved = Bookmarks.contains(activity, url);
            button(saved ? "إزالة من المفضلة" : "إضافة للمفضلة", saved ? "Remove bookmark" : "Add bookmark", new BrowserScreen(1, this, null), composer);
            button("مشاركة", "Share", new BrowserScreen(2, this, url), composer);
            button("نوع الموقع", "Site type", new BrowserScreen(8, this, "t"), composer);
        }
        // Kind 8 toggles its panel, so pressing the same button again closes it.
        button("المفضلة", "Bookmarks", new BrowserScreen(8, this, "b"), composer);
        button("الإعدادات", "Settings", new BrowserScreen(8, this, "s"), composer);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object b() {
        BrowserScreen p = page;
        WebViewCreator w = p.web;
        switch (kind) {
            case 1:
                // Kind 1 sends the current URL and title to TaskRunner 22.
                new TaskRunner(w.settings, 22, new LinkRef((String) w.currentUrl.getValue(), (String) w.pageTitle.getValue())).invoke();
                break;
            case 2:
                new TaskRunner(p.activity, 23, new SharedLink((String) arg)).invoke();
                break;
            case 3:
                // this::a is passed so that TaskRunner 24 can hand the chosen bookmark back to a.
                new TaskRunner((kotlin.jvm.functions.Function1) this::a, 24, arg).invoke();
                break;
            case 4:
                new TaskRunner(p.activity, 25, arg).invoke();
                break;
            case 5:
                p.type.setValue(arg);
                break;
            case 6:
                new TaskRunner(w.settings, 6, w.webViewRef).invoke();
                break;
            case 7:
                new TaskRunner(w.webViewRef.getValue(), 18, 0).invoke();
                break;
            case 12:
                // DispatchLambda 5 sets the cursor mode; the open web view takes it too
                new DispatchLambda(p.scope, w.cursorMode, p.job, w.focusRequester, 5).a(arg);
                CustomWebView v = (CustomWebView) w.webViewRef.getValue();
                // Only mode 1 turns the mouse on and only mode 2 turns smart on; mode 0 clears
                // both.
                if (v != null) v.setMouse(arg.equals(1));
                if (v != null) v.setSmart(arg.equals(2));
                break;
            case 10:
                // A new trial URL replaces the hidden view's page, and earlier events are cleared.
                p.trial.setValue(arg);
                p.events.setValue(null);
                break;
            default:
                // This handles kind 8: the same panel name closes the panel, and another name
                // switches to it. For example, with "b" open, Bookmarks sets null and Settings
                // sets "s".
                p.panel.setValue(arg.equals(p.panel.getValue()) ? null : arg);
        }
        // Runs after every kind, including the default.
        p.changes.l(p.changes.k() + 1);
        return kotlin.Unit.INSTANCE;
    }

    /** Kind 3: opens the bookmark TaskRunner 24 hands over; kind 11: loads the hidden page once. */
    @Override
    public Object a(Object link) {
        if (kind == 11) {
            android.webkit.WebView v = (android.webkit.WebView) link;
            // The page is loaded only when the hidden view's URL differs from trial, so repeated
            // calls do not reload it.
            if (!page.trial.getValue().equals(v.getUrl())) HiddenPageKt.loadHidden(page.scope, v, (String) page.trial.getValue(), page.queue, page.waiter, page.events);
            return kotlin.Unit.INSTANCE;
        }
        CustomWebView v = (CustomWebView) page.web.webViewRef.getValue();
        // With no web view the link is not opened, but the panel still closes.
        if (v != null) v.loadUrl(((LinkItem) link).url);
        page.panel.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
