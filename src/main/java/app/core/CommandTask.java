/*
 * Bundles unrelated UI actions behind the single no-argument b(): back-press handling, shortcut
 * edits, sharing a folder or files through ShareServer, a refresh job, a private DNS choice and
 * cursor resets. Each dedicated constructor fixes branch and stores its arguments in the six
 * slots. The two constructors that take branch as a parameter cover the remaining cases. b()
 * copies the slots to locals, and the case for branch casts them to the types it needs, so a
 * slot's meaning depends on the branch and a mismatched value fails with ClassCastException when
 * b() runs. Every case returns kotlin.Unit.
 */
package app.core;

import android.content.Context;

import com.taldatra.launcher.AppState;
import com.taldatra.launcher.BackStack;
import com.taldatra.launcher.RefreshJob;
import com.taldatra.launcher.ListEditor;
import com.taldatra.launcher.ShareServer;
import com.taldatra.launcher.CursorPanels;
import com.taldatra.launcher.DnsOption;
import com.taldatra.launcher.ScreenHost;
import com.taldatra.launcher.SettingsUi;
import com.taldatra.launcher.ShortcutEditor;
import com.taldatra.launcher.ShortcutItem;

import java.io.File;
import java.security.SecureRandom;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class CommandTask implements p3.a_2 {
    // Selects which action b() performs.
    public final int branch;
    /**
     * Every branch uses primary and secondary. The four Object slots change type per branch:
     * extra, for example, is a Context in branches 0, 4, 5, 6 and 7 but a J.g0_2 cursor in 1, 8
     * and the default.
     */
    public final J.b0_2 primary;
    public final J.b0_2 secondary;
    public final Object owner;
    public final Object extra;
    public final Object callback;
    public final Object data;

    /**
     * The caller supplies branch here, so the values must match the casts that branch's case makes
     * in b(). For example, branch 3 and the default cast both owner and callback to J.b0_2.
     */
    public CommandTask(J.b0_2 primary, J.b0_2 secondary, J.b0_2 owner, J.b0_2 extra,
                       J.b0_2 callback, Object data, int branch) {
        this.branch = branch;
        this.primary = primary;
        this.secondary = secondary;
        this.owner = owner;
        this.extra = extra;
        this.callback = callback;
        this.data = data;
    }

    /**
     * Branch 0: owner supplies the confirmExit setting, extra is the Context for the toast, and
     * callback.b() runs on exit. data's k() is compared with the current time, and l() receives
     * the time of a warned press.
     */
    public CommandTask(P2.V_2 owner, Context extra, p3.a_2 callback, J.b0_2 primary,
                       J.b0_2 secondary, J.h0_2 data) {
        this.branch = 0;
        this.owner = owner;
        this.extra = extra;
        this.callback = callback;
        this.primary = primary;
        this.secondary = secondary;
        this.data = data;
    }

    /**
     * Branch 1: extra is the cursor checked first. owner's readOnly flag and data's value decide
     * whether secondary may be switched off.
     */
    public CommandTask(EditorOptions owner, p3.a_2 callback, J.g0_2 extra, J.b0_2 primary,
                       J.b0_2 secondary, J.b0_2 data) {
        this.branch = 1;
        this.owner = owner;
        this.callback = callback;
        this.extra = extra;
        this.primary = primary;
        this.secondary = secondary;
        this.data = data;
    }

    /**
     * Branch 4: primary holds the folder to share and owner the token settings. callback receives
     * error text and data receives the link.
     */
    public CommandTask(Context extra, AppState owner, J.b0_2 primary, J.b0_2 secondary,
                       J.b0_2 callback, J.b0_2 data) {
        this.branch = 4;
        this.extra = extra;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.callback = callback;
        this.data = data;
    }

    /**
     * Branch 2: owner is the item and data the label, both handed to ShortcutEditor.apply.
     */
    public CommandTask(ShortcutItem owner, J.b0_2 unusedState, J.b0_2 primary, J.b0_2 secondary,
                       J.b0_2 extra, J.b0_2 callback, String data) {
        this.branch = 2;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.callback = callback;
        this.data = data;
    }

    /**
     * The caller supplies branch here. The E3.c_2 callback and the Context extra match the casts
     * in branches 6 and 7.
     */
    public CommandTask(Object owner, E3.c_2 callback, J.b0_2 primary, Context extra,
                       J.b0_2 secondary, Object data, int branch) {
        this.branch = branch;
        this.owner = owner;
        this.callback = callback;
        this.primary = primary;
        this.extra = extra;
        this.secondary = secondary;
        this.data = data;
    }

    /**
     * Branch 5: callback.b() yields the list to share. secondary receives error text and data
     * receives the link.
     */
    public CommandTask(p3.a_2 callback, J.b0_2 primary, Context extra, AppState owner,
                       J.b0_2 secondary, J.b0_2 data) {
        this.branch = 5;
        this.callback = callback;
        this.primary = primary;
        this.extra = extra;
        this.owner = owner;
        this.secondary = secondary;
        this.data = data;
    }

    /**
     * Branch 8: owner and extra are the two cursors checked in turn, and primary is cleared when
     * owner reads 4.
     */
    public CommandTask(p3.a_2 callback, J.g0_2 owner, J.b0_2 primary,
                       J.b0_2 secondary, J.g0_2 extra, J.b0_2 data) {
        this.branch = 8;
        this.callback = callback;
        this.owner = owner;
        this.primary = primary;
        this.secondary = secondary;
        this.extra = extra;
        this.data = data;
    }

    @Override
    public final Object b() {
        // Only case 8 uses mode, and it starts at 1 because that is the value kept when the owner
        // cursor reads 2.
        int mode = 1;
        J.b0_2 secondary = this.secondary;
        // url stays null whenever the share server cannot be used, which is how cases 4 and 5 pick
        // the network error over the link.
        String url = null;
        J.b0_2 primary = this.primary;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object extra = this.extra;
        Object owner = this.owner;
        Object data = this.data;
        Object callback = this.callback;
        switch (branch) {
            case 0: {
                // Each back press undoes one layer. An open dialog closes first, then a non-TV
                // screen mode returns to TV, and only after that does the exit path run.
                if ((ActiveDialog) primary.getValue() != null) {
                    primary.setValue(null);
                } else {
                    ScreenMode value = (ScreenMode) secondary.getValue();
                    ScreenMode tv = ScreenMode.TV;
                    if (value != tv) {
                        secondary.setValue(tv);
                    } else {
                        // With confirmExit unset (default false), callback.b() runs on the first
                        // press made in TV mode.
                        if (((P2.V_2) owner).d.getBoolean("confirmExit", false)) {
                            long currentTimeMillis = System.currentTimeMillis();
                            J.h0_2 clock = (J.h0_2) data;
                            // Example: with 10000 stored, a press at 11200 gives 1200, which is
                            // within 2500, so it exits. A press at 13000 gives 3000, so the new
                            // time is stored, the toast is shown and the method returns without
                            // exiting.
                            if (currentTimeMillis - clock.k() > 2500L) {
                                clock.l(System.currentTimeMillis());
                                String message = UiHelpers.localized("اضغط رجوع مرة ثانية للخروج",
                                        "Press Back again to exit");
                                UiHelpers.showToast((Context) extra, message);
                                return unit;
                            }
                        }
                        ((p3.a_2) callback).b();
                    }
                }
                return unit;
            }
            case 1: {
                J.g0_2 cursor = (J.g0_2) extra;
                // Same one-layer-per-press order: a non-negative cursor is reset to -1; otherwise
                // a nonzero primary goes to 0; otherwise secondary is switched off if owner is not
                // readOnly and data holds null. Only when none of these applies does callback.b()
                // run.
                if (cursor.k() >= 0) {
                    StateSetters.updateIndex(cursor, -1);
                } else if (((Number) primary.getValue()).intValue() != 0) {
                    primary.setValue(0);
                } else if ((Boolean) secondary.getValue() && !((EditorOptions) owner).readOnly
                        && (String) ((J.b0_2) data).getValue() == null) {
                    secondary.setValue(Boolean.FALSE);
                } else {
                    ((p3.a_2) callback).b();
                }
                return unit;
            }
            case 2: {
                J.b0_2 error = (J.b0_2) callback;
                String label = (String) data;
                ShortcutItem item = (ShortcutItem) owner;
                ShortcutEditor.apply(primary, this.secondary, (J.b0_2) extra,
                        error, label, item);
                return unit;
            }
            case 3: {
                String label = (String) data;
                List list = ShortcutEditor.entries;
                // firstOrNull gives null for an empty list, so apply may receive a null item. Note
                // that secondary, not primary, is the first argument here, unlike case 2.
                ShortcutItem item = (ShortcutItem) kotlin.collections.CollectionsKt.firstOrNull((List) primary.getValue());
                ShortcutEditor.apply(secondary, (J.b0_2) owner,
                        (J.b0_2) extra, (J.b0_2) callback, label, item);
                return unit;
            }
            case 4: {
                boolean canWrite = ((File) primary.getValue()).canWrite();
                J.b0_2 target = (J.b0_2) callback;
                // The write check blocks sharing only when secondary holds true. With false, the
                // folder is shared even though canWrite() failed.
                if (!canWrite && (Boolean) secondary.getValue()) {
                    target.setValue("✗ ما نقدر نكتب في هذا المجلد");
                } else {
                    E3.c_2 scope = ShareServer.scope;
                    File dir = (File) primary.getValue();
                    AppState appState = (AppState) owner;
                    // The token is passed to the server only while tokenEnabled holds true;
                    // otherwise start receives null.
                    String token = ((Boolean) appState.tokenEnabled.getValue())
                            ? (String) appState.token.getValue() : null;
                    Context context = (Context) extra;
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    Intrinsics.checkNotNullParameter(dir, "dir");
                    // A server that is already running is reused. Otherwise start must succeed; if
                    // it returns false, url stays null and the network error is written to
                    // callback.
                    if (ShareServer.isRunning() || ShareServer.start(context, token)) {
                        ConcurrentHashMap map = ShareServer.folders;
                        // Clearing folders, and uploads just below, drops every earlier folder
                        // link, so only the folder stored here has a live key afterwards.
                        map.clear();
                        // nextInt(900000) yields 0..899999, and adding 100000 gives
                        // 100000..999999, so the key always has six digits: 0 becomes "100000" and
                        // 899999 becomes "999999".
                        String key = String.valueOf(new SecureRandom().nextInt(900000) + 100000);
                        map.put(key, dir);
                        ShareServer.uploads.clear();
                        // Example: with key 123456 the link is baseUrl + "u/123456/".
                        url = (String) ShareServer.baseUrl.getValue() + "u/" + key + "/";
                    }
                    if (url == null) {
                        target.setValue("✗ ما لقيت اتصال بالشبكة");
                    } else {
                        ((J.b0_2) data).setValue(url);
                    }
                }
                return unit;
            }
            case 5: {
                // The list is taken from callback.b() before primary is cleared. An empty list
                // stops here, with neither a link nor an error written.
                List list = (List) ((p3.a_2) callback).b();
                primary.setValue(null);
                if (!list.isEmpty()) {
                    E3.c_2 scope = ShareServer.scope;
                    AppState appState = (AppState) owner;
                    String token = (Boolean) appState.tokenEnabled.getValue()
                            ? (String) appState.token.getValue() : null;
                    Context context = (Context) extra;
                    Intrinsics.checkNotNullParameter(context, "ctx");
                    // Only a list holding exactly one regular file gets a single-file link.
                    // Several entries, or one directory, go into bundles instead.
                    if (list.size() == 1 && ((File) list.get(0)).isFile()) {
                        File file = (File) list.get(0);
                        Intrinsics.checkNotNullParameter(file, "f");
                        if (ShareServer.isRunning() || ShareServer.start(context, token)) {
                            String key = String.valueOf(new SecureRandom().nextInt(900000) + 100000);
                            // files and bundles are not cleared here, unlike folders in branch 4,
                            // so keys from earlier shares stay registered.
                            ShareServer.files.put(key, file);
                            String base = (String) ShareServer.baseUrl.getValue();
                            String name = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                            // Example: file "a.txt" with key 123456 gives baseUrl + "s/123456/" +
                            // encodeName("a.txt").
                            url = base + "s/" + key + "/" + ShareServer.encodeName(name);
                        }
                    } else if (ShareServer.isRunning() || ShareServer.start(context, token)) {
                        String key = String.valueOf(new SecureRandom().nextInt(900000) + 100000);
                        ShareServer.bundles.put(key, list);
                        url = (String) ShareServer.baseUrl.getValue() + "b/" + key + "/";
                    }
                    if (url == null) {
                        secondary.setValue("✗ ما لقيت اتصال بالشبكة");
                    } else {
                        ((J.b0_2) data).setValue(url);
                    }
                }
                return unit;
            }
            case 6: {
                // Nothing starts while primary holds true. Otherwise a RefreshJob built from
                // owner, extra, both holders, the scope and data is handed to z3.w_2.r.
                if (!(Boolean) primary.getValue()) {
                    E3.c_2 scope = (E3.c_2) callback;
                    a0.q_2 requester = (a0.q_2) data;
                    ScreenHost host = (ScreenHost) owner;
                    Context context = (Context) extra;
                    z3.w_2.r(scope, null, null,
                            new RefreshJob(host, context, primary, secondary,
                                    scope, requester, null), 3);
                }
                return unit;
            }
            case 7: {
                DnsOption config = (DnsOption) owner;
                String option = config.mode;
                // "auto" maps to "opportunistic" with an empty hostname, "off" stays "off", and
                // any other mode sends "hostname" with config.hostname. A null mode would throw at
                // equals.
                boolean equals = option.equals("auto");
                E3.c_2 scope = (E3.c_2) callback;
                J.b0_2 target = (J.b0_2) data;
                Context context = (Context) extra;
                if (equals) {
                    SettingsUi.applyPrivateDns(scope, primary, context, secondary,
                            target, "opportunistic", "");
                } else if (option.equals("off")) {
                    SettingsUi.applyPrivateDns(scope, primary, context, secondary,
                            target, "off", "");
                } else {
                    SettingsUi.applyPrivateDns(scope, primary, context, secondary, target,
                            "hostname", config.hostname);
                }
                return unit;
            }
            case 8: {
                J.g0_2 cursor = (J.g0_2) owner;
                // Mapping from cursor value to setMode argument: 2 gives 1, 3 gives 2, and 4 gives
                // 2 after clearing primary. Every other nonzero value, including 1 and negatives,
                // gives 0.
                if (cursor.k() != 0) {
                    int k = cursor.k();
                    if (k != 2) {
                        if (k != 3) {
                            if (k != 4) {
                                mode = 0;
                            } else {
                                primary.setValue(null);
                                mode = 2;
                            }
                        } else {
                            mode = 2;
                        }
                    }
                    CursorPanels.setMode(cursor, mode);
                } else if ((Boolean) secondary.getValue()) {
                    secondary.setValue(Boolean.FALSE);
                } else {
                    J.g0_2 cursor1 = (J.g0_2) extra;
                    if (cursor1.k() != 0) {
                        CursorPanels.setPanel(cursor1, 0);
                    } else {
                        J.b0_2 target = (J.b0_2) data;
                        if ((Boolean) target.getValue()) {
                            target.setValue(Boolean.FALSE);
                        } else {
                            ((p3.a_2) callback).b();
                        }
                    }
                }
                return unit;
            }
            default: {
                // A non-empty BackStack is popped first. Otherwise ListEditor.update runs only for
                // a non-empty primary list, so with both empty the press does nothing.
                if (BackStack.size() > 0) {
                    BackStack.pop();
                } else {
                    if (!((List) primary.getValue()).isEmpty()) {
                        J.b0_2 target = (J.b0_2) callback;
                        J.g0_2 scroll = (J.g0_2) data;
                        ListEditor.update(0, primary, this.secondary,
                                (J.b0_2) owner, target, (J.g0_2) extra,
                                scroll);
                    }
                }
                return unit;
            }
        }
    }
}
