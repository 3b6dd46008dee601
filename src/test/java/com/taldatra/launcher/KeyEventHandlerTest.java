/*
 * Drives the launcher's editors through a Screen. In layout-edit mode, D-pad key events select,
 * move, resize and hide tiles, and the results are checked against the status text and the saved
 * "tiles" JSON. The Tools dialogs for screen design, shortcuts, screens and order are driven by
 * clicking labels and filling EditTexts found by their hint. keys() sends each code as a
 * down-then-up pair and returns the whole visible text, so each assertion reads the state after
 * the last key.
 */
package com.taldatra.launcher;

import static org.junit.Assert.*;

import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The home's editors from the start: layout keys, screen design, shortcuts. */
@RunWith(RobolectricTestRunner.class)
public class KeyEventHandlerTest {
    /**
     * JUnit creates one instance per test method, so each test gets a new Screen. Screen's
     * constructor removes the previous activity's content views first.
     */
    private final Screen s = new Screen();

    /**
     * Each code is sent as ACTION_DOWN then ACTION_UP, so a handler that reacts on either edge
     * sees a full press. text() idles the main looper before collecting, so the returned text
     * reflects every key.
     */
    private String keys(int... codes) {
        for (int code : codes) {
            s.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
            s.activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
        }
        return s.text();
    }

    /**
     * Depth-first walk from v: every EditText whose hint equals hint gets the text, so several
     * matching fields are all set. For a view that is not a ViewGroup, the loop condition fails at
     * once and the walk stops.
     */
    private static void type(View v, String hint, String text) {
        if (v instanceof EditText && hint.equals(((EditText) v).getHint())) {
            ((EditText) v).setText(text);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            type(((ViewGroup) v).getChildAt(i), hint, text);
        }
    }

    /**
     * The search starts at the window's decor view so every field in the activity window is
     * reached, and the Screen is returned so a press can be chained.
     */
    private Screen type(String hint, String text) {
        type(s.activity.getWindow().getDecorView(), hint, text);
        return s;
    }

    @Test
    public void layoutKeysMoveResizeHideThenSave() throws Exception {
        // The expected texts trace the editor. Right selects Shortcuts. Center then Right puts it
        // at 5,0. Center then Down grows it from 4×2 to 4×3. Back, Left and Menu reach Greeting
        // and show it hidden (○). The final Back leaves the editor, and the home then has no
        // greeting.
        s.press("✎");
        assertTrue(keys(KeyEvent.KEYCODE_DPAD_RIGHT).contains("✎ Shortcuts • select"));
        assertTrue(keys(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT).contains("Shortcuts  5,0  4×2"));
        assertTrue(keys(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN).contains("Shortcuts  5,0  4×3"));
        assertTrue(keys(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_MENU).contains("○ Greeting  0,0  4×2\n"));
        String home = keys(KeyEvent.KEYCODE_BACK);
        assertTrue(home.contains("Edit layout") && !home.contains("Good "));
        // The layout is stored as a JSON array under "tiles" in the "sul_layout" preferences;
        // entry 1 must carry x = 5, the column reached above.
        JSONArray saved = new JSONArray(s.activity.getSharedPreferences("sul_layout", 0).getString("tiles", null));
        assertEquals(5, saved.getJSONObject(1).getInt("x"));
    }

    @Test
    public void twoMovesKeepBothAndAWidenedTileIsWiderOnTheHome() {
        // Read before editing, so the final comparison is against the unedited greeting
        // container's width.
        int width = width();
        s.press("✎");
        keys(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_RIGHT);
        // The first edit was kept, so this second move starts from it and must show Shortcuts at
        // 4,1.
        assertTrue(keys(KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_DOWN).contains("Shortcuts  4,1"));
        // This goes back to the Greeting tile and presses Center twice before Right; the wider
        // card on the home confirms that Right then widens the tile. The last two Backs leave the
        // editor.
        keys(KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_BACK, KeyEvent.KEYCODE_BACK);
        assertTrue(width() > width);
    }

    private int width() {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        // Finds the greeting by its "Good " prefix and returns its parent's layout width, the size
        // the tile is given on the home.
        s.activity.getWindow().getDecorView().findViewsWithText(found, "Good ", View.FIND_VIEWS_WITH_TEXT);
        return ((View) found.get(0).getParent()).getLayoutParams().width;
    }

    /**
     * Under the "ar" qualifier the layout runs right to left, so the same Right that takes
     * Shortcuts from column 4 to 5 in the first test takes it to column 3 here.
     */
    @Test
    @Config(qualifiers = "ar")
    public void reversedRightMovesLeft() {
        s.press("✎");
        assertTrue(keys(KeyEvent.KEYCODE_DPAD_RIGHT, KeyEvent.KEYCODE_DPAD_CENTER, KeyEvent.KEYCODE_DPAD_RIGHT).contains("الاختصارات  3,0"));
    }

    @Test
    public void designIsSavedAndShownOnTheHome() {
        // While the design is being edited, the studio preferences hold a "snap" of it; ✓ applies
        // the design and removes that key.
        android.content.SharedPreferences studio = s.activity.getSharedPreferences("sul_studio", 0);
        s.press("Tools").press("Screen design");
        type("Greeting", "Hello Sara");
        assertTrue(studio.getString("snap", "").contains("Hello Sara"));
        s.press("✓");
        assertFalse(studio.contains("snap"));
        assertTrue(s.press("back").press("Home").text().contains("Hello Sara"));
    }

    @Test
    public void shortcutEditIsAppliedAndBackUndoesOneLayerAtATime() {
        // An empty shortcut is refused with an error. A link is then typed and its entry reopened
        // by the label's prefix, and renaming it changes the shown label.
        assertTrue(s.press("Tools").press("Shortcuts").press("＋").press("✓").text().contains("✗ Choose an app"));
        type("App or link", "https://tv.example").press("✓").press("✎ https");
        assertTrue(type("Name", "TV").press("✓").text().contains("✎ TV"));
        // After the icon is picked, each Back closes one layer, and the text after each press
        // shows which layer is now on top.
        s.press("✎ TV").press("📺");
        assertTrue(keys(KeyEvent.KEYCODE_BACK).contains("＋\n"));
        assertTrue(keys(KeyEvent.KEYCODE_BACK).contains("📺"));
        assertTrue(keys(KeyEvent.KEYCODE_BACK).contains("⭐"));
        // Reopening the entry and backing out without changes, then ✓, must leave exactly one
        // shortcut; a last Back closes the dialog entirely.
        s.press("✎ TV");
        keys(KeyEvent.KEYCODE_BACK);
        s.press("✓");
        assertEquals(1, ShortcutEditor.entries.size());
        keys(KeyEvent.KEYCODE_BACK);
        assertNull(s.activity.dialog.getValue());
    }

    @Test
    public void screensPlayTheirSourcesBackShowsTheSetupAndANewOneItsError() {
        // Saving before choosing a layout prompts for one. Each source then starts a player
        // showing its URL at 0:00.
        assertTrue(s.press("Tools").press("Screens").press("✓").text().contains("Choose a layout"));
        s.press("Two side by side");
        type("Source", "http://a/1").press("✓");
        String shown = type("Source", "http://b/2").press("✓").text();
        assertTrue(shown.contains("a/1  0:00") && shown.contains("b/2  0:00"));
        assertTrue(keys(KeyEvent.KEYCODE_BACK).contains("✓ [http://a/1, http://b/2]"));
        assertTrue(s.press("Three screens").press("✓").text().contains("Every screen needs a source"));
        assertTrue(new Screen().press("Tools").press("Screens").text().contains("✓ [http://a/1, http://b/2]"));
    }

    @Test
    public void orderMovesSurviveBackAndShowOnTheHomeAfterARestart() {
        // Seeds one shortcut straight into the "shortcuts" preferences. Two ↓ presses move
        // Greeting below Shortcuts, and a new Screen's home shows TV before the greeting.
        s.activity.getSharedPreferences("shortcuts", 0).edit().putString("items", "[{id:1,label:TV,target:x}]").commit();
        s.press("Tools").press("Order").press("Greeting").press("↓ Greeting").press("↓ Greeting");
        assertTrue(keys(KeyEvent.KEYCODE_BACK).contains("Shortcuts\n↑ Greeting"));
        assertTrue(new Screen().text().contains("TV\nGood "));
        // BackStack is used statically and so is shared across tests; this pop removes an entry so
        // later tests do not start with it.
        BackStack.pop();
    }
}
