/*
 * Fills the animated area. j receives the target Section and builds a BrowseContent from that
 * section and every state and callback held here. It then hands the section and that content to
 * saveable.a. The fields are passed through unchanged; only the argument order differs from this
 * constructor. query and items are the values given at construction, so a new query needs a new
 * SectionContent.
 */
package app.core;

import android.content.Context;

import java.util.List;

/** The animated area: the section's screen (BrowseContent mode 0). */
public final class SectionContent implements p3.g {
    public final J.b0_2 selectedKind;
    public final J.b0_2 tabState;
    public final J.b0_2 movieState;
    public final J.b0_2 loadingState;
    public final J.b0_2 errorState;
    public final P2.V_2 viewModel;
    public final S.i_2 saveable;
    public final SessionCallbacks series;
    public final LauncherState onAction;
    public final LauncherState onOpen;
    public final Context context;
    public final String query;
    public final List items;
    public final p3.a_2 onQueryChange;
    public final p3.a_2 onDismiss;
    public final p3.c_2 onBack;
    public final p3.c_2 onRetry;
    public final p3.c_2 onClose;
    public final p3.c_2 onMore;

    public SectionContent(J.b0_2 selectedKind, J.b0_2 tabState, J.b0_2 movieState, J.b0_2 loadingState, J.b0_2 errorState,
                          P2.V_2 viewModel, S.i_2 saveable, SessionCallbacks series, LauncherState onAction, LauncherState onOpen,
                          Context context, String query, List items, p3.a_2 onQueryChange, p3.a_2 onDismiss,
                          p3.c_2 onBack, p3.c_2 onRetry, p3.c_2 onClose, p3.c_2 onMore) {
        this.selectedKind = selectedKind;
        this.tabState = tabState;
        this.movieState = movieState;
        this.loadingState = loadingState;
        this.errorState = errorState;
        this.viewModel = viewModel;
        this.saveable = saveable;
        this.series = series;
        this.onAction = onAction;
        this.onOpen = onOpen;
        this.context = context;
        this.query = query;
        this.items = items;
        this.onQueryChange = onQueryChange;
        this.onDismiss = onDismiss;
        this.onBack = onBack;
        this.onRetry = onRetry;
        this.onClose = onClose;
        this.onMore = onMore;
    }

    @Override
    public final Object j(Object scope, Object target, Object composer, Object changed) {
        // The animated target is cast to Section, so the animation must run over Section values.
        Section section = (Section) target;
        saveable.a(section, new BrowseContent(section, onAction, series, context, selectedKind, onOpen, viewModel, items, query,
                onQueryChange, onBack, onRetry, onClose, onMore, onDismiss, tabState, movieState, loadingState, errorState),
                (J.p_2) composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
