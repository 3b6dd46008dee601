/*
 * Tests PlayerScreen, which opens when an Entry is handed to the activity's session and sits as
 * the content of the current dialog. Links are gathered from the channel categories, and the
 * player's mime type follows the chosen link. The tests press controls by label and check the
 * results on the player, the session and the "player" preferences. These controls cover mute, move
 * and seek, quality, resume, picture-in-picture and player settings.
 */
package com.taldatra.launcher;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import androidx.media3.common.*;
import app.core.Category;
import app.core.ListUtils;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayerScreenTest {
    final Screen s = new Screen();

    /**
     * Handing the entry to the session opens the player as the current dialog's content; the cast
     * assumes that dialog holds a PlayerScreen.
     */
    PlayerScreen play(String url) {
        s.activity.session.a(new Entry(url, "One"));
        return (PlayerScreen) ((app.core.ActiveDialog) s.activity.dialog.getValue()).content;
    }

    String mime(PlayerScreen p) { return p.player.getCurrentMediaItem().mimeType; }

    @Test
    public void channelOffersItsOtherLinksCurrentSelected() {
        // Three "One" links, one of them a duplicate of a.tv, plus one "Two". Links lists one
        // numbered row per distinct link of the playing title and marks the current one with ●.
        // There is no row 3, so the duplicate is dropped, and c.tv belongs to another title.
        Category c = new Category("News", ListUtils.LIVE);
        for (String u : new String[]{"http://a.tv/1.m3u8", "http://b.tv/1.mpd", "http://a.tv/1.m3u8"}) c.items.add(new Entry(u, "One"));
        c.items.add(new Entry("http://c.tv/2.m3u8", "Two"));
        s.activity.launcher.channels.setValue(Collections.singletonList(c));
        PlayerScreen p = play("http://b.tv/1.mpd");
        // The .mpd link plays as DASH and the .m3u8 link as HLS, so picking a.tv switches the mime
        // type.
        assertEquals(MimeTypes.APPLICATION_MPD, mime(p));
        String t = s.press("Links").text();
        assertTrue(t.contains("رابط 1 • a.tv\n● رابط 2 • b.tv") && !t.contains("c.tv") && !t.contains("رابط 3"));
        assertTrue(s.press("a.tv").press("Links").text().contains("● رابط 1 • a.tv"));
        assertEquals(MimeTypes.APPLICATION_M3U8, mime(p));
    }

    @Test
    public void muteMoveSeekAndTracks() {
        PlayerScreen p = play("http://h/live/9");
        // Mute toggles the volume between 0 and 1.
        s.press("Mute");
        assertEquals(0f, p.player.getVolume(), 0f);
        s.press("Mute");
        assertEquals(1f, p.player.getVolume(), 0f);
        assertTrue(s.press("◀ ▶").text().contains("◀ ▶ move • OK to run • Back to cancel"));
        // Before the player has a source length, 50% leaves the position at 7. After a 100,000 ms
        // source with one 720p video track is set, 50% seeks to 50,000.
        s.activity.session.position.l(7);
        assertEquals(7, s.press("50%").activity.session.position.k());
        ((z1.B_2) p.player).setSource(100_000, Collections.singletonList(new TrackGroup(C.TRACK_TYPE_VIDEO, new Format("2", "720p", null, null, 720, 0))));
        assertEquals(50_000, s.press("◀ ▶").press("50%").activity.session.position.k());
        assertTrue(s.text().contains("Hold OK for quality and audio"));
        // in a move ◀ reaches the hint bar, Back cancels it
        p.selected.l(2);
        s.press("◀ ▶").activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_LEFT));
        assertEquals(0, p.selected.k());
        for (int a = 0; a < 2; a++) s.activity.dispatchKeyEvent(new KeyEvent(a, KeyEvent.KEYCODE_BACK));
        assertEquals(-1, p.move.k());
        assertNotNull(s.activity.dialog.getValue());
        // Choosing 720p adds one track-selection override, and Automatic clears all overrides.
        s.press("Quality").press("720p");
        assertEquals(1, p.player.getTrackSelectionParameters().overrides.size());
        s.press("Quality").press("Automatic");
        assertTrue(p.player.getTrackSelectionParameters().overrides.isEmpty());
    }

    @Test
    public void resumesWhereItStoppedWhenAsked() {
        PlayerScreen p = play("http://h/film.mp4");
        // Resume stores "cont" = true, so playing the same URL again starts at 30,000 ms, where
        // the first player stopped.
        s.press("Resume");
        assertTrue(s.activity.getSharedPreferences("player", 0).getBoolean("cont", false));
        p.player.seekTo(30_000);
        s.press("back");
        assertFalse(p.player.isPlaying());
        PlayerScreen q = play("http://h/film.mp4");
        assertEquals(30_000, q.player.getCurrentPosition());
        // ▣ hands the player to picture-in-picture: the dialog closes while the same player keeps
        // playing over the home. ✕ stops it and clears keep-screen-on.
        assertTrue(s.press("▣").text().contains("▣ film.mp4"));
        assertSame(q.player, PlayerControls.pip);
        assertNull(s.activity.dialog.getValue());
        assertTrue(q.player.isPlaying() && s.text().contains("Tools"));
        s.press("✕");
        assertFalse(q.player.isPlaying() || s.activity.getWindow().getDecorView().getKeepScreenOn());
    }

    @Test
    public void settingsListApplies() {
        // The settings list shows 75 for 0.75. Apply writes the values the list holds, so prefs9
        // returns to 0.75 even though it was set to 1 after opening, and prefs4 becomes 10.
        s.activity.getSharedPreferences("browser", 0).edit().putString("render", "modern").commit();
        PlayerUtils.prefs9.setValue(0.75f);
        assertTrue(s.press("Tools").press("Player settings").text().contains("\n75\n"));
        PlayerUtils.prefs9.setValue(1f);
        s.press("Apply");
        assertEquals(10, (int) PlayerUtils.prefs4.getValue());
        assertEquals(0.75f, PlayerUtils.prefs9.getValue(), 0f);
    }
}
