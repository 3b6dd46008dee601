/*
 * Hosts the launcher's Compose content and holds the state its screens share: section, tab, movie,
 * loading, error, query, dialog, picture-in-picture player and screen mode, each read with
 * getValue and set with setValue. onCreate builds the view model, app state and launcher, loads
 * apps, the selected playlist and the stored shortcut, layout and design data, then sets the
 * content and re-arms saved match alerts. New intents close the dialog, picker results go to
 * picked, and Back either clears an error or hands over to CommandTask.
 */
package com.taldatra.launcher;

import android.app.Activity;
import android.os.Bundle;

import app.core.ActiveDialog;
import app.core.CommandTask;
import app.core.LauncherState;
import app.core.ScreenMode;
import app.core.Section;
import app.core.SessionCallbacks;

/** The home activity: BrowseContent mode 1, or the dialog or tool screen over it; Back clears a shown error, else runs CommandTask branch 0. */
public class MainActivity extends Activity {
    public final J.b0_2 section = J.d_2.S(Section.HOME);
    public final J.b0_2 tab = J.d_2.S(null);
    public final J.b0_2 movie = J.d_2.S(null);
    public final J.b0_2 loading = J.d_2.S(Boolean.FALSE);
    public final J.b0_2 error = J.d_2.S(null);
    public final J.b0_2 query = J.d_2.S("");
    public final J.b0_2 dialog = J.d_2.S(null);
    // the player in picture-in-picture
    public final J.b0_2 pip = J.d_2.S(null);
    public final J.b0_2 mode = J.d_2.S(ScreenMode.TV);
    /**
     * Starts at 0 and is passed with dialog and mode to CommandTask on each Back press.
     */
    public final J.h0_2 backClock = J.d_2.U(0L);
    public P2.V_2 viewModel;
    public AppState app;
    public LauncherState launcher;
    public SessionCallbacks session;
    // gets the file the system picker returns (FileTools.launch)
    public p3.c_2 picked;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view model comes first because launcher.load reads its selected playlist, and app
        // must exist before LauncherState, LayoutStore and DesignStore take it.
        viewModel = new P2.V_2(this);
        app = new AppState(this);
        launcher = new LauncherState(this, app);
        launcher.loadApps();
        launcher.load(viewModel.selectedPlaylist());
        ShortcutEditor.load(this);
        LayoutStore.load(app);
        DesignStore.load(this, app);
        // Act kind 7 with this activity as arg makes each opened entry a new PlayerScreen shown in
        // a dialog titled with the entry's label.
        session = new SessionCallbacks(new PlayerScreen.Act(null, 7, this));
        androidx.activity.compose.ComponentActivityKt.setContent(this, new MainActions(this, 7));
        // Each key in "sul_alerts" is the teams text and each value the Long kick-off that arm
        // wrote; arm writes it back and posts it only if kick-off is still ahead.
        for (java.util.Map.Entry<String, ?> alert : getSharedPreferences("sul_alerts", 0).getAll().entrySet()) {
            MatchesScreen.arm(this, alert.getKey(), (Long) alert.getValue());
        }
    }

    public void open(String title, p3.e_2 content) {
        dialog.setValue(new ActiveDialog(title, null, content));
    }

    // Home pressed while shown: close the dialog, back to the home section (MainActions 1) in TV mode
    @Override
    protected void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
        dialog.setValue(null);
        new app.core.TaskRunner(new MainActions(this, 1), 9, new kotlin.Pair(intent, new app.core.ValueResetAction(mode, 8))).invoke();
    }

    @Override
    protected void onActivityResult(int request, int result, android.content.Intent data) {
        // Any request and result code pass here; picked is called only when the returned Intent
        // carries a Uri.
        if (picked != null && data != null && data.getData() != null) picked.a(data.getData());
    }

    @Override
    public void onBackPressed() {
        // A shown error is cleared on its own, so CommandTask runs only on a Back press with no
        // error showing.
        if (error.getValue() != null) {
            error.setValue(null);
            return;
        }
        new CommandTask(viewModel, this, new MainActions(this, 2), dialog, mode, backClock).b();
    }
}
