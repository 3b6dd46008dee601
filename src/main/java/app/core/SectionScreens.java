package app.core;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.TextKt;

import com.taldatra.launcher.ComposeTextContent;
import com.taldatra.launcher.Entry;
import com.taldatra.launcher.Icons;
import com.taldatra.launcher.LabelSet;
import com.taldatra.launcher.LabelledContent;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** The sections' screens; a click on an entry reports it to the callbacks in order. */
public final class SectionScreens {
    private SectionScreens() {
    }

    /** Greeting card with the date, the last played entry with its progress, then the first apps. */
    public static void HomeScreen(LauncherState state, SessionCallbacks session, p3.c_2 onSelect, J.p_2 composer, int changed) {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        String greeting = hour < 12 ? Localization.localized("صباح الخير", "Good morning")
                : Localization.localized("مساء الخير", "Good evening");
        new ComposeTextContent(new LabelSet(greeting, DateFormat.getDateInstance(DateFormat.FULL).format(new Date())),
                Icons.getIcon10(), c0.q_2.c(((SectionTheme) SectionThemes.home.getValue()).accent), 48.0F).g(composer, 0);
        Entry last = (Entry) session.last.getValue();
        if (last != null) {
            new LabelledContent(Localization.localized("متابعة: ", "Continue: ") + last.label, state.app,
                    session.from.k(), session.position.k(), session.length.k(), 0).g(composer, 0);
        }
        List apps = (List) state.apps.getValue();
        RowKt.Row(V.l_2.a, new ListContent(apps.subList(0, Math.min(8, apps.size())), null, null, onSelect, state), composer);
    }

    public static void MediaScreen(LauncherState state, SessionCallbacks session, ListUtils kind, p3.c_2 onSelect, J.p_2 composer, int changed) {
        list(state.list(kind), Localization.localized("ما فيه محتوى، أضف قائمة تشغيل", "Nothing here yet: add a playlist"),
                composer, onSelect, session);
    }

    public static void ChannelsScreen(LauncherState state, p3.c_2 onSelect, p3.c_2 onOpenItem, J.p_2 composer, int changed) {
        list((List) state.channels.getValue(), Localization.localized("ما فيه قنوات، أضف قائمة تشغيل", "No channels yet: add a playlist"),
                composer, onSelect, onOpenItem);
    }

    /** A click selects the app, reports it opened and starts it. */
    public static void AppsScreen(LauncherState state, p3.c_2 onSelect, p3.c_2 onOpenItem, J.p_2 composer, int changed) {
        list((List) state.apps.getValue(), Localization.localized("ما فيه تطبيقات", "No apps"), composer, onSelect, onOpenItem, state);
    }

    static void list(List items, String empty, J.p_2 composer, p3.c_2... calls) {
        if (items.isEmpty()) {
            TextKt.Text(empty, V.l_2.a, composer);
        }
        ColumnKt.Column(V.l_2.a, new ListContent(items, null, null, calls), composer);
    }
}
