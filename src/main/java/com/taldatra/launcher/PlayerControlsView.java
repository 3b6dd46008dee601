/*
 * Draws the player's control bar as a column: a header line with title, time and an optional
 * label, then a row of play/pause, settings and, when a hide callback is given, close buttons. The
 * selected index marks one of the three buttons with a bullet, and a non-negative move adds arrows
 * before the title.
 */
package com.taldatra.launcher;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;

/** The player's control bar. */
public final class PlayerControlsView {
    public static void Controls(PlayerSession session, p3.c_2 onHide, p3.a_2 onToggle, p3.a_2 onViewAction, int selected, int move, String label, J.p_2 composer, int changed) {
        ColumnKt.Column(V.l_2.a, new p3.f_2() {
            @Override
            public Object f(Object scope, Object c, Object ch) {
                J.p_2 k = (J.p_2) c;
                // With move 0 and label "HD" the header reads "◀ ▶  ", the title, two spaces, the
                // time, two spaces and "HD".
                String head = (move >= 0 ? "◀ ▶  " : "") + session.title() + "  " + session.timeText();
                TextKt.Text(label.isEmpty() ? head : head + "  " + label, V.l_2.a, k);
                RowKt.Row(V.l_2.a, new p3.f_2() {
                    @Override
                    public Object f(Object rowScope, Object c2, Object ch2) {
                        J.p_2 k2 = (J.p_2) c2;
                        // The glyph follows isPlaying at drawing time: ⏸ while playing, ▶
                        // otherwise.
                        ButtonKt.Button(mark(0, selected) + (session.player.isPlaying() ? "⏸" : "▶"), onToggle, V.l_2.a, k2);
                        ButtonKt.Button(mark(1, selected) + "⚙", onViewAction, V.l_2.a, k2);
                        if (onHide != null) {
                            ButtonKt.Button(mark(2, selected) + "✕", new p3.a_2() {
                                @Override
                                public Object b() { return onHide.a(session); }
                            }, V.l_2.a, k2);
                        }
                        return kotlin.Unit.INSTANCE;
                    }
                }, k);
                return kotlin.Unit.INSTANCE;
            }
        }, composer);
    }

    /**
     * Only the index equal to selected gets "• ", so selected 1 gives "• ⚙" and -1 marks no
     * button.
     */
    private static String mark(int index, int selected) { return index == selected ? "• " : ""; }
}
