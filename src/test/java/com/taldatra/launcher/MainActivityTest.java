/*
 * Exercises MainActivity end to end through Screen, which reads all visible text and clicks
 * labels. The tests cover the section tabs and their themes, the home greeting and the continue
 * line built from the session's last entry, the drawn background, the order in which Back unwinds,
 * the home intent, Refresh and the scripted StartRun. NATIVE graphics mode is set so drawing into
 * a Bitmap produces real pixels, which the background test samples. Session values, errors and
 * preferences are set directly on the activity and then checked through the rendered text or
 * shared objects such as SectionThemes and FileIndex.
 */
package com.taldatra.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import app.core.ScreenMode;
import app.core.SectionThemes;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private final Screen s = new Screen();

    /**
     * The "● Home" tab sits in the LinearLayout of sections. Its orientation tells whether the
     * sections are a horizontal tab bar (portrait) or a vertical rail (land qualifier).
     */
    private int orientationOfTheSections() {
        return ((LinearLayout) Screen.find(s.activity.getWindow().getDecorView(), "● Home").getParent()).getOrientation();
    }

    @Test
    public void homeShowsTabsTheGreetingCardWithItsIconAndTheProgressOfTheLastPlayed() {
        assertEquals(LinearLayout.HORIZONTAL, orientationOfTheSections());
        // Worked example: position 1,800,000 ms of a 3,600,000 ms length is shown as 30:00 of
        // 1:00:00, which is 50%.
        s.activity.session.last.setValue(new Entry("m1", "Film"));
        s.activity.session.position.l(1800000L);
        s.activity.session.length.l(3600000L);
        assertTrue(s.text().contains("Good ") && s.text().contains("Continue: Film · 0:00 → 30:00 / 1:00:00 (50%)"));
        java.util.ArrayList<View> icons = new java.util.ArrayList<>();
        // Icons are matched by content description, and exactly one view on the home is described
        // as "icon10".
        s.activity.getWindow().getDecorView().findViewsWithText(icons, "icon10", View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertEquals(1, icons.size());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeShowsTheRail() {
        assertEquals(LinearLayout.VERTICAL, orientationOfTheSections());
    }

    @Test
    public void toolsAskToLoadFirstWhenOnlineThenShowTheListOrGoHome() {
        // Once INTERNET is granted, Tools first asks to load. Cancel returns to the home, and Load
        // shows the tools list.
        shadowOf(s.activity.getApplication()).grantPermissions(android.Manifest.permission.INTERNET);
        assertTrue(s.press("Tools").text().contains("Load shows the tools list."));
        assertTrue(s.press("Cancel").text().contains("● Home"));
        assertTrue(s.press("Tools").press("Load").text().contains("Playlists"));
    }

    @Test
    public void eachTabShowsItsSectionInItsTheme() {
        assertTrue(s.press("Movies").text().contains("● Movies\nSeries\nChannels\nApps\nTools\nNothing here yet"));
        // assertSame checks identity, so the current theme must be the very object held for
        // movies; Apps falls back to the fallback theme.
        assertSame(SectionThemes.movies.getValue(), SectionThemes.current.getValue());
        assertTrue(s.press("Series").text().contains("● Series"));
        assertSame(SectionThemes.series.getValue(), SectionThemes.current.getValue());
        assertTrue(s.press("Channels").text().contains("● Channels\nApps\nTools\nNothing here yet"));
        assertTrue(s.press("Apps").text().contains("No apps"));
        assertSame(SectionThemes.fallback.getValue(), SectionThemes.current.getValue());
        assertTrue(s.press("Tools").text().contains("🔍 Search"));
    }

    @Test
    public void backgroundDrawsTheSpotsAndOneBandAtEachHeight() {
        // The background is the first child of the first child of the content view. It is laid out
        // by hand at 200×100 because the test draws it directly rather than through a real frame.
        View wave = ((ViewGroup) ((ViewGroup) s.activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        Bitmap frame = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        wave.layout(0, 0, 200, 100);
        wave.draw(new Canvas(frame));
        int spots = 0;
        for (int x = 0; x < 200; x++) {
            // Rows 8 and 14 cross the spots; the strongest alpha found anywhere along either row
            // must be above 200.
            spots = Math.max(spots, Math.max(Color.alpha(frame.getPixel(x, 8)), Color.alpha(frame.getPixel(x, 14))));
        }
        assertTrue(spots > 200);
        // The 0.8 band (0.71 to 0.84 of the height) is translucent (its copies may overlap); nothing is drawn between the bands.
        assertTrue(Color.alpha(frame.getPixel(100, 77)) > 0 && Color.alpha(frame.getPixel(100, 77)) < 0x80);
        // Row 67 is 0.67 of the height, below the band that starts at 0.71, so it must stay fully
        // transparent.
        assertEquals(0, Color.alpha(frame.getPixel(100, 67)));
    }

    @Test
    public void backClearsTheErrorClosesTheDialogThenTheEditorThenAsksTwiceBeforeExit() {
        // Back first clears a shown error, then closes an open dialog, then leaves the layout
        // editor.
        s.activity.error.setValue("✗ no player");
        assertTrue(s.text().contains("✗ no player"));
        assertFalse(s.press("back").text().contains("✗ no player"));
        s.press("Tools").press("Search");
        assertNotNull(s.activity.dialog.getValue());
        assertTrue(s.press("back").press("Home").press("Edit layout").text().contains("✎ Greeting"));
        assertEquals(ScreenMode.EDIT, s.activity.mode.getValue());
        assertTrue(s.press("back").text().contains("Edit layout"));
        // With Confirm exit turned on, the first Back leaves settings and the second only shows
        // the toast; the activity finishes only on the next Back.
        s.press("Tools").press("Settings").press("Confirm exit").press("back").press("back");
        assertEquals("Press Back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(s.activity.isFinishing());
        s.press("back");
        assertTrue(s.activity.isFinishing());
    }

    @Test
    public void homeKeyGoesHomeInTvModeAndRefreshFindsNewAppsAndFilms() throws Exception {
        // An ACTION_MAIN intent, as sent by the home key, while editing on Movies returns to the
        // normal home, shown by "Edit layout" being offered again.
        s.press("Edit layout").press("Movies").activity.onNewIntent(new Intent(Intent.ACTION_MAIN));
        assertTrue(s.text().contains("Edit layout"));
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "tv.demo";
        app.nonLocalizedLabel = "Demo";
        // A fake launcher app and an empty film file in Movies set up Refresh. The app must
        // appear, the file must be passed to the media scanner, and FileIndex.revision must rise
        // by exactly one.
        shadowOf(s.activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), app);
        File film = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "film.mp4");
        film.getParentFile().mkdirs();
        film.createNewFile();
        int revision = FileIndex.revision.k();
        assertTrue(s.press("Refresh").text().contains("Demo"));
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(film.getAbsolutePath()));
        assertEquals(revision + 1, FileIndex.revision.k());
    }

    @Test
    public void startRunStopsWhenBackLeavesTheApp() {
        // StartRun reads its comma-separated labels from the "press" property. Back at the home
        // finishes the app, so StartRun stops before pressing Movies and the section stays HOME.
        // The property is cleared afterwards so other runs start without it.
        System.setProperty("press", "back,Movies");
        new StartRun().run();
        System.clearProperty("press");
        assertEquals(app.core.Section.HOME, Screen.last.section.getValue());
    }
}
