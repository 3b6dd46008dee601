/*
 * Draws the layout editor's panel: a title, a hint for the keys, and one line per layout tile.
 */
package com.taldatra.launcher;

import androidx.compose.material3.TextKt;

import java.util.List;

/** The layout editor's panel; its keys act in KeyEventHandler. */
public final class EditorPanel {
    public static void render(String title, AppState actions, long textColor, long mutedColor, long accentColor,
                              J.p_2 composer, int changed) {
        TextKt.Text(title, V.l_2.a, textColor, m6.k_2.S(18), I0.z_2.d, composer);
        TextKt.Text(app.core.Localization.localized("الأسهم تحرّك البلاطة، موافق يختار، رجوع يخرج",
                "Arrows move the tile, OK picks, Back leaves"), V.l_2.a, mutedColor, m6.k_2.S(13), null, composer);
        List tiles = (List) actions.layout.getValue();
        for (int i = 0; i < tiles.size(); i++) {
            LayoutEntry e = (LayoutEntry) tiles.get(i);
            composer.W(i);
            // Each line starts with ● in the accent colour for a visible tile or ○ in the muted
            // colour for a hidden one, then the title, position and size. A visible "Clock" at 1,2
            // sized 3 by 1 reads "● Clock  1,2  3×1".
            TextKt.Text((e.visible ? "● " : "○ ") + e.title + "  " + e.x + "," + e.y + "  " + e.width + "×" + e.height,
                    V.l_2.a, e.visible ? accentColor : mutedColor, m6.k_2.S(14), null, composer);
            composer.q(false);
        }
    }
}
