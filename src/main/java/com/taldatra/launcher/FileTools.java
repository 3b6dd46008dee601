/*
 * Runs the file manager, the APK list and the Apps section's app actions, with one class serving
 * as screen, job or click handler depending on kind. g runs kinds 9, 11 and 12 as coroutine jobs.
 * For a screen kind, g builds one FileTools when M() returns J.l_2.a and calls draw on it, and
 * that object's states hold the folder, dialog, errors and selection. draw creates small FileTools
 * for its buttons with the screen as owner, and their a or b reads and writes the owner's states.
 * Picked files are shared through FilePicker.entries, and a folder is read again when version plus
 * FileIndex.revision changes.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.net.Uri;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

import app.core.CommandTask;
import app.core.DispatchRunnable;
import app.core.Environment;
import app.core.ImportState;
import app.core.LauncherState;
import app.core.Localization;
import app.core.TaskRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;

/** The file manager (kind 0), the APK list (kind 1, also the file picker's launcher), the Apps section's app actions, their clicks by kind. */
public final class FileTools extends androidx.activity.result.ActivityResultLauncher<String[]> implements p3.a_2, p3.c_2, p3.e_2 {
    /**
     * Built from the main dispatcher and passed wherever a job or folder action should run there,
     * such as the uninstall callback path, the APK copy and the folder buttons.
     */
    static final E3.c_2 MAIN = new E3.c_2(kotlinx.coroutines.Dispatchers.getMain());
    final int kind;
    /**
     * owner is what the kind works on: the MainActivity for a screen, the screen's FileTools for
     * its buttons, or a LauncherState for app actions. arg is the item, such as an APK File, an
     * Entry, a Uri or a state.
     */
    final Object owner, arg;
    /**
     * Screen state, read only on the FileTools built in g. path is the shown folder and starts at
     * external storage; dialog holds either a Triple for the name prompt or a FileEntry for a
     * chosen file.
     */
    final J.b0_2 path = J.d_2.S(android.os.Environment.getExternalStorageDirectory()), info = J.d_2.S(null), dialog = J.d_2.S(null),
            error = J.d_2.S(null), link = J.d_2.S(null), created = J.d_2.S(null), busy = J.d_2.S(false), name = J.d_2.S(""),
            media = J.d_2.S(false), rows = J.d_2.S(null), selected = J.d_2.S(null), pending = J.d_2.S(false);
    /**
     * seen holds the version-plus-revision sum at which the folder was last read. loaded, target
     * and pendingIndex, together with rows and pending, feed the APK selection.
     */
    final J.g0_2 version = J.d_2.T(0), seen = J.d_2.T(0), loaded = J.d_2.T(0), target = J.d_2.T(0), pendingIndex = J.d_2.T(0);
    /**
     * Maps a folder path to its listed FileEntry rows; FolderActions.open fills it and draw reads
     * it.
     */
    final HashMap map = new HashMap();
    final u.z_2 list = new u.z_2();
    final a0.q_2 focus = new a0.q_2();

    public FileTools(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    static String t(String arabic, String english) {
        return Localization.localized(arabic, english);
    }

    /**
     * APK files of apkDir, sorted by File order, which compares path names.
     */
    static List apks(Context context) {
        File[] found = DeviceToolsKt.apkDir(context).listFiles();
        Arrays.sort(found);
        return Arrays.asList(found);
    }

    /**
     * A hidden app gets only an Unhide button (dispatch code 18 on the hidden set). A shown app
     * gets an open button, Hide (kind 10) and Uninstall (kind 11).
     */
    public static void apps(LauncherState state, p3.c_2 onSelect, p3.c_2 onOpenItem, J.p_2 composer) {
        for (Object o : (List) state.apps.getValue()) {
            Entry e = (Entry) o;
            if (((Set) state.hidden.getValue()).contains(e.id)) {
                ButtonKt.Button(t("إظهار ", "Unhide ") + e.label, new DispatchRunnable(state.context, e, state.hidden, 18), V.l_2.a, composer);
            } else {
                ButtonKt.Button(e.label, new app.core.BoundAction(e, null, onSelect, onOpenItem, state), V.l_2.a, composer);
                ButtonKt.Button(t("إخفاء", "Hide"), new FileTools(10, state, e), V.l_2.a, composer);
                ButtonKt.Button(t("إلغاء التثبيت", "Uninstall"), new FileTools(11, state, e), V.l_2.a, composer);
            }
        }
    }

    // The picker's result comes back through MainActivity.picked.
    @Override
    public void launch(String[] types) {
        // Only the latest launcher is kept in activity.picked, and the request code is 7. The
        // picker accepts any type, narrowed by the given MIME types.
        MainActivity activity = (MainActivity) owner;
        activity.picked = this;
        activity.startActivityForResult(new android.content.Intent(android.content.Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(android.content.Intent.CATEGORY_OPENABLE).setType("*/*").putExtra(android.content.Intent.EXTRA_MIME_TYPES, types), 7);
    }

    // kind 1: a picked APK is copied into the list; kind 14: the new folder's name typed
    @Override
    public final Object a(Object value) {
        // A picked APK's Uri starts a kind-12 copy on MAIN with this screen as owner. The else
        // branch, used by kind 14, stores the typed folder name on the owner.
        if (kind == 1) {
            new FileTools(12, this, value).launch(MAIN);
        } else {
            ((FileTools) owner).name.setValue(value);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object b() {
        // Button kinds have the screen's FileTools as owner and use s. Kind 10 and the default
        // branch have a LauncherState as owner, so s is null for them.
        FileTools s = owner instanceof FileTools ? (FileTools) owner : null;
        switch (kind) {
            case 2:
                ((kotlin.jvm.functions.Function0) arg).invoke();
                break;
            case 3:
                s.media.setValue(!(Boolean) s.media.getValue());
                break;
            case 4:
                ((p3.c_2) ((kotlin.Triple) s.dialog.getValue()).getThird()).a(s.name.getValue());
                break;
            case 5:
                // The file is appended to FilePicker.entries before the dispatch with code 11
                // updates selected and dialog.
                FilePicker.entries.add(arg);
                new DispatchRunnable(arg, s.selected, s.dialog, 11).invoke();
                break;
            case 6:
                // The dispatch gets a copy of the picks, so clearing the shared list right after
                // does not empty what code 17 works on.
                new DispatchRunnable(new ArrayList(FilePicker.entries), ((MainActivity) s.owner).app, s.version, 17).invoke();
                FilePicker.entries.clear();
                break;
            case 7:
                return new ArrayList(FilePicker.entries);
            case 8: {
                List l = apks((Context) s.owner);
                s.rows.setValue(l);
                s.loaded.l(CounterStore.counter.getIntValue());
                // target takes the APK's list position plus one, so the third file gives 3 and a
                // file no longer listed gives 0. loaded takes the current counter.
                s.target.l(l.indexOf(arg) + 1);
                ActionRunner select = new ActionRunner(s.loaded, s.seen, s.rows, s.target, s.selected, s.info, s.pending, s.pendingIndex);
                select.b();
                // A list changed since the last pick is taken in first (pending), then the pick applies.
                if ((Boolean) s.pending.getValue()) {
                    select.b();
                }
                break;
            }
            case 9:
            case 11:
                // Install runs in ShareServer.scope and uninstall in MAIN, both through
                // launch(scope), which reaches g.
                launch(kind == 9 ? ShareServer.scope : MAIN);
                break;
            case 15:
                ((J.b0_2) arg).setValue(!(Boolean) ((J.b0_2) arg).getValue());
                ShareServer.stop();
                break;
            case 10: {
                LauncherState state = (LauncherState) owner;
                // After the flag is stored, the whole hidden set is read back from AppRegistry, so
                // the shown list matches what was saved.
                AppRegistry.setHidden(state.context, ((Entry) arg).id, true);
                state.hidden.setValue(AppRegistry.hiddenPackages(state.context));
                break;
            }
            default:
                ((LauncherState) owner).loadApps();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    // Kotlin takes a class that is also Function0 for no Function2, so the job runs through this one.
    void launch(E3.c_2 scope) {
        // The anonymous block forwards to g with a null first argument, which the job kinds never
        // read.
        z3.w_2.r(scope, null, null, new p3.e_2() {
            @Override
            public Object g(Object x, Object continuation) {
                return FileTools.this.g(null, continuation);
            }
        }, 3);
    }

    // kinds 9, 11 and 12 run as coroutines (install, uninstall, copy a picked APK); kinds 0 and 1 draw their screen
    @Override
    public final Object g(Object x, Object changed) {
        if (kind == 9) {
            ((FileTools) owner).error.setValue(DeviceToolsKt.pm("install -r " + arg).getSecond());
            return kotlin.Unit.INSTANCE;
        }
        if (kind == 11) {
            LauncherState state = (LauncherState) owner;
            Entry e = (Entry) arg;
            // Uninstall gives ItemDeleter a kind-13 FileTools as the callback that reloads the
            // apps, and returns the delete result to the coroutine.
            return new ItemDeleter(state.context, new AppEntry(e.label, e.id), (kotlin.jvm.functions.Function0) new FileTools(13, state, null), J.d_2.S(true)).delete((Continuation) changed);
        }
        if (kind == 12) {
            FileTools s = (FileTools) owner;
            // The copy reports through the owner's busy and error states, and receives the owner's
            // focus object.
            return new FileCopier(s.busy, s.error, (Context) s.owner, (Uri) arg, MAIN, s.focus).copy((Continuation) changed);
        }
        J.p_2 composer = (J.p_2) x;
        Object v = composer.M();
        // The FileTools built here takes the composer.l value as owner, which draw uses as the
        // MainActivity, and it holds the screen's state; this object only carries the kind.
        if (v == J.l_2.a) {
            composer.g0(v = new FileTools(kind, composer.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b), null));
        }
        ((FileTools) v).draw(composer);
        return kotlin.Unit.INSTANCE;
    }

    void draw(J.p_2 composer) {
        MainActivity activity = (MainActivity) owner;
        J.b0_2 yes = J.d_2.S(true);
        V.o_2 none = V.l_2.a;
        File dir = kind == 0 ? (File) path.getValue() : DeviceToolsKt.apkDir(activity);
        // Status lines, each skipped when null: the folder path (kind 0 only), info, error and
        // link. During an import, progress 3 of total 10 reads "3 / 10 " plus the status.
        for (Object shown : new Object[]{kind == 0 ? dir.getPath() : null, info.getValue(), error.getValue(), link.getValue(),
                kind == 0 && ImportState.total.k() > 0 ? ImportState.progress.k() + " / " + ImportState.total.k() + " " + ImportState.status.getValue() : null}) {
            if (shown != null) TextKt.Text(shown.toString(), none, composer);
        }
        if (link.getValue() != null) {
            // A link is also shown as an image made by NetworkInfo.qr.
            androidx.compose.foundation.ImageKt.Image(NetworkInfo.qr((String) link.getValue()), "QR", none, composer);
        }
        ButtonKt.Button(((Boolean) activity.app.tokenEnabled.getValue() ? "● " : "") + t("رمز الوصول", "Access token"), new FileTools(15, this, activity.app.tokenEnabled), none, composer);
        if (kind == 1) {
            CounterStore.counter.getIntValue();
            version.k();
            // Add runs a TaskRunner (code 10) with this screen. Because this screen has kind 1, a
            // picked Uri that reaches its a() starts the copy.
            ButtonKt.Button(t("إضافة من الملفات", "Add from picker"), new FileTools(2, null, new TaskRunner(this, 10, error)), none, composer);
            ButtonKt.Button(t("رفع من الجوال", "Upload from phone"), new CommandTask(activity, activity.app, J.d_2.S(dir), yes, error, link), none, composer);
            ButtonKt.Button(t("مسح الكل", "Clear list"), new FileTools(2, null, new TaskRunner(apks(activity), 19, version)), none, composer);
            // Each APK button selects that file through kind 8; only the selected file gets
            // Install and Delete.
            for (Object f : apks(activity)) {
                ButtonKt.Button(((File) f).getName(), new FileTools(8, this, f), none, composer);
                if (f.equals(selected.getValue())) {
                    ButtonKt.Button(t("تثبيت", "Install"), new FileTools(9, this, f), none, composer);
                    ButtonKt.Button(t("حذف", "Delete"), new FileTools(2, null, new TaskRunner(f, 11, activity)), none, composer);
                }
            }
            return;
        }
        // The pick count is read once per draw and decides whether the buttons for picked files
        // show.
        int n = FilePicker.entries.size();
        if (dir.getParentFile() != null) {
            ButtonKt.Button(t("للأعلى", "Up"), new ActionRunner(new FileEntry(dir.getParentFile()), map, list, MAIN, dialog, path, info, focus), none, composer);
        }
        ButtonKt.Button(t("مجلد جديد", "New folder"), new ActionRunner(dialog, MAIN, path, info, version, created, busy, dialog), none, composer);
        ButtonKt.Button(((Boolean) media.getValue() ? "● " : "") + t("الوسائط فقط", "Media only"), new FileTools(3, this, null), none, composer);
        ButtonKt.Button(t("مشاركة المجلد", "Share folder"), new CommandTask(activity, activity.app, path, yes, error, link), none, composer);
        if (n > 0) {
            // Share picked takes its list from a kind-7 FileTools, whose b returns a copy of the
            // current picks.
            ButtonKt.Button(t("مشاركة المختار ", "Share picked ") + n, new CommandTask(new FileTools(7, this, null), dialog, activity, activity.app, error, link), none, composer);
            // Copy-here takes a copy of the picks at draw time, with the folder shown now as the
            // destination.
            ButtonKt.Button(t("نسخ المختار هنا", "Copy picked here"), new DispatchRunnable(activity, new Environment(dir), new ArrayList(FilePicker.entries), 3), none, composer);
            ButtonKt.Button(t("حذف المختار", "Delete picked"), new FileTools(6, this, null), none, composer);
        }
        Object open = dialog.getValue();
        // A Triple in dialog opens the name prompt, using its first part as the Arabic title. A
        // FileEntry instead shows that file with a Pick button.
        if (open instanceof kotlin.Triple) {
            TextKt.Text(t((String) ((kotlin.Triple) open).getFirst(), "New folder name"), none, composer);
            androidx.compose.material3.TextFieldKt.TextField((String) name.getValue(), new FileTools(14, this, null), "", false, none, composer);
            ButtonKt.Button(t("موافق", "OK"), new FileTools(4, this, null), none, composer);
        } else if (open instanceof FileEntry) {
            File f = ((FileEntry) open).file;
            TextKt.Text(f.getName(), none, composer);
            ButtonKt.Button(t("اختيار", "Pick"), new FileTools(5, this, f), none, composer);
        }
        // A new folder or a delete re-reads the folder: folders first, the count as info.
        int v = version.k() + FileIndex.revision.k();
        if (seen.k() != v || !map.containsKey(dir.getPath())) {
            seen.l(v);
            FolderActions.open(map, list, MAIN, dialog, path, info, focus, dir);
        }
        List<FileEntry> kids = (List) map.get(dir.getPath());
        MediaFileFilter filter = new MediaFileFilter(0, Set.of("mp4", "mkv", "avi", "mov", "ts", "mp3", "m4a", "jpg", "png"));
        for (FileEntry e : kids) {
            File f = e.file;
            // Folders always show; files show unless Media only is on and the extension filter
            // rejects them.
            if (f.isDirectory() || !(Boolean) media.getValue() || (Boolean) filter.a(f)) {
                // Only the first entry's button, found by identity, gets the focus modifier; if
                // Media only hides that entry, no button gets it.
                ButtonKt.Button(f.getName() + (f.isDirectory() ? "/" : ""), new ActionRunner(new FileEntry(f), map, list, MAIN, dialog, path, info, focus),
                        e == kids.get(0) ? androidx.compose.ui.focus.a_2.b(none, focus) : none, composer);
            }
        }
    }
}
