/*
 * A static list of the tools menu entries, each pairing an Arabic and an English title with a
 * screen. ALL is filled once in the static block. toString() returns the title that
 * Localization.localized picks, so a Tool shown as text reads as its localized name.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

/** A tools list entry; its screen finds MainActivity through LocalContext. */
public final class Tool {
    /**
     * The list keeps the insertion order of the static block and is a plain mutable ArrayList.
     */
    public static final List ALL = new ArrayList();
    public final String arabic;
    public final String english;
    public final p3.e_2 screen;

    static {
        ALL.add(new Tool("إعدادات المشغّل", "Player settings", new com.taldatra.launcher.PlayerScreen.Act(null, 8, null)));
        // Tools that share EditScreen or FileTools differ only in the first int argument.
        ALL.add(new Tool("تصميم الشاشة", "Screen design", new com.taldatra.launcher.EditScreen(0, null, null)));
        ALL.add(new Tool("الاختصارات", "Shortcuts", new com.taldatra.launcher.EditScreen(1, null, null)));
        ALL.add(new Tool("الشاشات", "Screens", new com.taldatra.launcher.EditScreen(5, null, null)));
        ALL.add(new Tool("الترتيب", "Order", new com.taldatra.launcher.EditScreen(6, null, null)));
        ALL.add(new Tool("الإعدادات", "Settings", new com.taldatra.launcher.DeviceSettings(0)));
        ALL.add(new Tool("الملفات", "Files", new com.taldatra.launcher.FileTools(0, null, null)));
        ALL.add(new Tool("ملفات APK", "APKs", new com.taldatra.launcher.FileTools(1, null, null)));
        ALL.add(new Tool("المتصفح", "Browser", new com.taldatra.launcher.BrowserScreen(0, null, null)));
        ALL.add(new Tool("قوائم التشغيل", "Playlists", new PlaylistsScreen(0, null, null)));
        ALL.add(new Tool("المباريات", "Matches", new com.taldatra.launcher.MatchesScreen()));
    }

    public Tool(String arabic, String english, p3.e_2 screen) {
        this.arabic = arabic;
        this.english = english;
        this.screen = screen;
    }

    @Override
    public String toString() {
        return Localization.localized(arabic, english);
    }
}
