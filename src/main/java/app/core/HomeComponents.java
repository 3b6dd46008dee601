/*
 * Composable entry points for the home screen: a section switcher laid out as a row or as a rail,
 * a Load or Cancel prompt for showing the tools list, and the extras panel. The row and the rail
 * differ only in their container. Both pass a ListContent built from every Section, with the
 * current one marked and onSelect as its only call. ExtrasScreen hands all of its arguments to a
 * new PanelContent and then calls its g.
 */
package app.core;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

import java.util.Arrays;
import java.util.List;

public final class HomeComponents {
    public static final boolean promptEnabled = true;
    // dp
    public static final float railWidth = 140.0F;
    /**
     * Built once from Section.values(), so the tabs follow the enum's declaration order.
     */
    static final List SECTIONS = Arrays.asList(Section.values());

    private HomeComponents() {
    }

    public static void SectionTabs(Section current, LauncherState state, p3.c_2 onSelect, J.p_2 composer, int changed) {
        androidx.compose.foundation.layout.RowKt.Row(V.l_2.a, new ListContent(SECTIONS, current, null, onSelect), composer);
    }

    public static void SectionRail(Section current, LauncherState state, p3.c_2 onSelect, J.p_2 composer, int changed) {
        androidx.compose.foundation.layout.ColumnKt.Column(V.l_2.a, new ListContent(SECTIONS, current, null, onSelect), composer);
    }

    public static void SetupPrompt(p3.a_2 onConfirm, p3.a_2 onCancel, J.p_2 composer, int changed) {
        // The text is drawn first, then Load and then Cancel; onConfirm and onCancel serve
        // directly as the two click handlers.
        TextKt.Text(Localization.localized("«تحميل» يعرض قائمة الأدوات. نعرضها الحين؟",
                "Load shows the tools list. Show it now?"), V.l_2.a, composer);
        ButtonKt.Button(Localization.localized("تحميل", "Load"), onConfirm, V.l_2.a, composer);
        ButtonKt.Button(Localization.localized("إلغاء", "Cancel"), onCancel, V.l_2.a, composer);
    }

    public static void ExtrasScreen(LauncherState state, P2.V_2 session, List items, String query, p3.a_2 onQueryChange,
                                    p3.c_2 onBack, p3.c_2 onRetry, p3.c_2 onClose, p3.c_2 onMore, p3.a_2 onDismiss,
                                    p3.c_2 onError, J.p_2 composer, int changed, int changed1) {
        new PanelContent(state, session, items, query, onQueryChange, onBack, onRetry, onClose, onMore, onDismiss,
                onError, changed, changed1, 0).g(composer, changed);
    }
}
