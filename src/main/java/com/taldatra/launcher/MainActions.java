package com.taldatra.launcher;

import android.os.Environment;

import app.core.ActiveDialog;
import app.core.DispatchRunnable;
import app.core.Localization;
import app.core.Section;
import app.core.SectionTheme;
import app.core.SectionThemes;
import app.core.TaskHolder;
import app.core.TaskRunner;
import app.core.Tool;

/** The main screen's callbacks, selected by kind. */
public final class MainActions implements p3.a_2, p3.c_2, p3.e_2 {
    public final MainActivity activity;
    public final int kind;

    public MainActions(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    // kinds 0 (search): open the query field; 1 (hide, close): back to the home section; 2: leave the app;
    // 8 (refresh): reload the apps (9), then hand the Movies folder to the media scanner (SyncJob)
    @Override
    public final Object b() {
        switch (kind) {
            case 0:
                activity.open(Localization.localized("بحث", "Search"), new MainActions(activity, 5));
                break;
            case 2:
                activity.finish();
                break;
            case 8:
                new TaskRunner(new MainActions(activity, 9), 2, new TaskHolder(new DispatchRunnable(new E3.c_2(kotlinx.coroutines.Dispatchers.getMain()),
                        activity, J.d_2.S(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).getPath()), 7))).invoke();
                break;
            case 9:
                activity.launcher.loadApps();
                break;
            default:
                activity.query.setValue("");
                activity.section.setValue(Section.HOME);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    // kinds 3 (panel Back): Back; 4 (a tools entry): open its screen; 6: the query typed; others: b()
    @Override
    public final Object a(Object arg) {
        switch (kind) {
            case 3:
                activity.onBackPressed();
                break;
            case 4:
                activity.open(arg.toString(), ((Tool) arg).screen);
                break;
            case 6:
                activity.query.setValue(arg);
                break;
            default:
                b();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    // kind 5: the query field; other kinds: the main screen's content
    @Override
    public final Object g(Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        if (kind == 5) {
            androidx.compose.material3.TextFieldKt.TextField((String) activity.query.getValue(), new MainActions(activity, 6),
                    Localization.localized("بحث", "Search"), false, V.l_2.a, composer);
            return kotlin.Unit.INSTANCE;
        }
        // an error written to the main screen's error state (StateLambda 25), until Back clears it
        if (activity.error.getValue() != null) {
            androidx.compose.material3.TextKt.Text((String) activity.error.getValue(), V.l_2.a, composer);
        }
        ActiveDialog dialog = (ActiveDialog) activity.dialog.getValue();
        composer.W(dialog == null ? 0 : dialog.title.hashCode());
        if (dialog != null) {
            androidx.compose.material3.TextKt.Text(dialog.title, V.l_2.a, composer);
            if (dialog.message != null) {
                androidx.compose.material3.TextKt.Text(dialog.message, V.l_2.a, composer);
            }
            if (dialog.content != null) {
                dialog.content.g(composer, 0);
            }
        } else {
            WaveDrawing.background((SectionTheme) SectionThemes.current.getValue(), composer);
            S.i_2 holder = S.i_2.b(composer);
            new app.core.BrowseContent(activity.section, activity.tab, activity.movie, activity.loading, activity.error,
                    activity.viewModel, holder, activity.session, activity.launcher, activity.launcher, activity,
                    (String) activity.query.getValue(), Tool.ALL, new MainActions(activity, 0), new MainActions(activity, 1),
                    new MainActions(activity, 3), new MainActions(activity, 1), new MainActions(activity, 1),
                    new MainActions(activity, 4)).g(composer, 0);
        }
        composer.q(false);
        PlayerScreen pip = (PlayerScreen) activity.pip.getValue();
        if (pip != null) {
            // under its dialog's key, so it plays on
            composer.W(pip.name.hashCode());
            pip.g(composer, 0);
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
