/*
 * Holds the observable lists behind the main screen's sections (installed apps, channels, movies,
 * series and hidden packages) together with one ExoPlayer built for the context. load refills the
 * three catalogue lists from CatalogRepository for a named playlist. loadApps rebuilds the app
 * list and the hidden set from the system. a, used as a callback, launches an entry or a shortcut.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.taldatra.launcher.AppState;
import com.taldatra.launcher.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** What the main screen's sections show; as a callback it opens an app. */
public final class LauncherState implements p3.c_2 {
    public final Context context;
    public final AppState app;
    public final J.b0_2 apps = J.d_2.S(Collections.emptyList());
    public final J.b0_2 channels = J.d_2.S(Collections.emptyList());
    public final J.b0_2 movies = J.d_2.S(Collections.emptyList());
    public final J.b0_2 series = J.d_2.S(Collections.emptyList());
    public final J.b0_2 hidden = J.d_2.S(Collections.emptySet());
    public final androidx.media3.exoplayer.ExoPlayer player;

    public LauncherState(Context context, AppState app) {
        this.context = context;
        this.app = app;
        this.player = new androidx.media3.exoplayer.ExoPlayer.Builder(context).build();
    }

    /**
     * Indexed by ordinal, so the array order must match ListUtils: MOVIE gives movies, SERIES
     * gives series and LIVE gives channels.
     */
    private J.b0_2 of(ListUtils kind) {
        return new J.b0_2[]{movies, series, channels}[kind.ordinal()];
    }

    public List list(ListUtils kind) {
        return (List) of(kind).getValue();
    }

    /**
     * A null name empties all three lists; an IOException empties only the kind that failed, so
     * the other kinds still load.
     */
    public void load(String name) {
        for (ListUtils kind : ListUtils.values()) {
            try {
                of(kind).setValue(name == null ? Collections.emptyList() : CatalogRepository.read(context, name, kind));
            } catch (java.io.IOException e) {
                of(kind).setValue(Collections.emptyList());
            }
        }
    }

    public void loadApps() {
        PackageManager pm = context.getPackageManager();
        List<Entry> found = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        // Leanback activities are scanned first, so a package offering both kinds is listed once,
        // with the label of its leanback activity; the launcher's own package is skipped.
        for (String category : new String[]{Intent.CATEGORY_LEANBACK_LAUNCHER, Intent.CATEGORY_LAUNCHER}) {
            for (ResolveInfo info : pm.queryIntentActivities(new Intent(Intent.ACTION_MAIN).addCategory(category), 0)) {
                String pkg = info.activityInfo.packageName;
                if (!pkg.equals(context.getPackageName()) && !seen.contains(pkg)) {
                    seen.add(pkg);
                    found.add(new Entry(pkg, String.valueOf(info.loadLabel(pm))));
                }
            }
        }
        // The sort ignores case, so "apple" comes before "Banana".
        Collections.sort(found, (a, b) -> a.label.compareToIgnoreCase(b.label));
        apps.setValue(found);
        hidden.setValue(com.taldatra.launcher.AppRegistry.hiddenPackages(context));
    }

    @Override
    public final Object a(Object entry) {
        PackageManager pm = context.getPackageManager();
        // a shortcut's target is a package or a link
        String pkg = entry instanceof Entry ? ((Entry) entry).id : ((com.taldatra.launcher.ShortcutItem) entry).target;
        // A target containing ':' is opened as a VIEW of that URI; otherwise the leanback launch
        // intent is tried first and the ordinary one after it.
        Intent intent = pkg.contains(":") ? new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(pkg)) : pm.getLeanbackLaunchIntentForPackage(pkg);
        if (intent == null) {
            intent = pm.getLaunchIntentForPackage(pkg);
        }
        if (intent == null) {
            // When no intent is found, the call fails with an IllegalStateException whose
            // localized message ends with the package name.
            throw new IllegalStateException(Localization.localized("التطبيق غير موجود: ", "App not found: ") + pkg);
        }
        // NEW_TASK is required when context is not an Activity.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return kotlin.Unit.INSTANCE;
    }
}
