/*
 * Draws the tools panel in Compose. It shows a search button that displays the query, the items
 * whose label contains the query, and then Back, Retry, Close and Hide buttons. Both public entry
 * points draw through panel. panelWithSelect passes its onError on. panelWithClose passes no error
 * handler and adds a ✕ button after the panel. Back, Retry and Close each get the query through a
 * BoundAction.
 */
package app.core;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

import java.util.ArrayList;
import java.util.List;

/** The tools panel: search, the matching items, Back, Retry, Close, Hide. */
public final class BridgeCallbacks {
    public static volatile boolean enabled = true;
    /**
     * A playlist of type m3u with empty text fields, zero counts and no category list.
     */
    public static final Playlist defaultPlaylist = new Playlist("", "m3u", "", "", "", "", 0, 0, 0, null);

    private BridgeCallbacks() {
    }

    public static void panelWithSelect(LauncherState host, P2.V_2 session, List items, String query, p3.a_2 onQueryChange,
                                       p3.c_2 onBack, p3.c_2 onRetry, p3.c_2 onClose, p3.c_2 onMore, p3.a_2 onDismiss,
                                       p3.c_2 onError, J.p_2 composer, int changed, int changed1) {
        panel(items, query, onQueryChange, onBack, onRetry, onClose, onMore, onDismiss, onError, composer);
    }

    public static void panelWithClose(LauncherState host, P2.V_2 session, List items, String query, p3.a_2 onQueryChange,
                                      p3.c_2 onBack, p3.c_2 onRetry, p3.c_2 onClose, p3.c_2 onMore, p3.a_2 onDismiss,
                                      p3.a_2 close, J.p_2 composer, int changed, int changed1) {
        panel(items, query, onQueryChange, onBack, onRetry, onClose, onMore, onDismiss, null, composer);
        ButtonKt.Button("✕", close, V.l_2.a, composer);
    }

    static void panel(List items, String query, p3.a_2 onQueryChange, p3.c_2 onBack, p3.c_2 onRetry, p3.c_2 onClose,
                      p3.c_2 onMore, p3.a_2 onDismiss, p3.c_2 onError, J.p_2 composer) {
        // The query is trimmed and lower-cased only for matching. A null or blank query matches
        // every item, because every string contains the empty string.
        String q = query == null ? "" : query.trim().toLowerCase();
        // The button shows the untrimmed query, or the localized Search label when the trimmed
        // query is empty. For example, a query of two spaces shows Search.
        ButtonKt.Button("🔍 " + (q.isEmpty() ? Localization.localized("بحث", "Search") : query), onQueryChange, V.l_2.a, composer);
        List shown = new ArrayList();
        for (Object item : items) {
            // Matching is a case-insensitive substring test on ListContent.label. For example, the
            // query news keeps Sky News HD.
            if (ListContent.label(item).toLowerCase().contains(q)) {
                shown.add(item);
            }
        }
        // The empty notice is drawn in addition to the column, which is then empty.
        if (shown.isEmpty()) {
            TextKt.Text(Localization.localized("ما فيه شي هنا", "Nothing here"), V.l_2.a, composer);
        }
        androidx.compose.foundation.layout.ColumnKt.Column(V.l_2.a, new ListContent(shown, null, onError, onMore), composer);
        // Each BoundAction hands the original query, not the trimmed one, to its callback. It
        // sends a failure's message to onError when one was given.
        ButtonKt.Button(Localization.localized("رجوع", "Back"), new BoundAction(query, onError, onBack), V.l_2.a, composer);
        ButtonKt.Button(Localization.localized("إعادة المحاولة", "Retry"), new BoundAction(query, onError, onRetry), V.l_2.a, composer);
        ButtonKt.Button(Localization.localized("إغلاق", "Close"), new BoundAction(query, onError, onClose), V.l_2.a, composer);
        ButtonKt.Button(Localization.localized("إخفاء", "Hide"), onDismiss, V.l_2.a, composer);
    }
}
