/*
 * Draws the player's hint text. When moveIndex is negative it adds a row of Quality, Audio,
 * Subtitles and Links buttons that call onKey with 6, 4, 5 and 7. When moveIndex is 0 or more, the
 * row is hidden and the column handles keys instead: on key down, D-pad left, right and centre
 * call onKey with 0, 1 and 2, and Back passes -1 to the move index. Only Back is reported as
 * handled, on both down and up.
 */
package app.core;

import android.view.KeyEvent;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TextKt;
import androidx.media3.exoplayer.ExoPlayer;

/** The player's hint bar; onKey 6, 4, 5, 7: quality, audio, subtitles, links. */
public final class PlayerHints {
    /**
     * Runs parallel to names in the row, pairing each label with its code by index, so both arrays
     * must keep the same order and length.
     */
    private static final int[] KEYS = {6, 4, 5, 7};

    private PlayerHints() {
    }

    public static void HintBar(int moveIndex, ExoPlayer player, s1.Z_2 tracks, String hint, p3.c_2 onKey, J.p_2 composer, int changed) {
        // in a move ◀ ▶ OK go to onKey, Back cancels it (kind 9's third: the move index)
        ColumnKt.Column(moveIndex < 0 ? V.l_2.a : androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(V.l_2.a, new p3.c_2() {
            @Override
            public Object a(Object e) {
                KeyEvent k = ((m0.b_2) e).a;
                int key = k.getAction() == KeyEvent.ACTION_DOWN ? k.getKeyCode() : 0;
                // Left, right and centre are consecutive key codes, so subtracting
                // KEYCODE_DPAD_LEFT gives 0, 1 and 2; up and down fall outside the range.
                if (key >= KeyEvent.KEYCODE_DPAD_LEFT && key <= KeyEvent.KEYCODE_DPAD_CENTER) onKey.a(key - KeyEvent.KEYCODE_DPAD_LEFT);
                // Requires onKey to be a DispatchLambda, whose third field is cast to the
                // move-index state.
                if (key == KeyEvent.KEYCODE_BACK) ModeController.setOffset((J.g0_2) ((DispatchLambda) onKey).third, -1);
                return k.getKeyCode() == KeyEvent.KEYCODE_BACK;
            }
        }), new R.a_2(1802241335, new p3.f_2() {
            @Override
            public Object f(Object scope, Object c, Object ch) {
                J.p_2 k = (J.p_2) c;
                TextKt.Text(hint, V.l_2.a, k);
                if (moveIndex < 0) {
                    RowKt.Row(V.l_2.a, new R.a_2(1802241336, new p3.f_2() {
                        @Override
                        public Object f(Object rowScope, Object c2, Object ch2) {
                            String[] names = {LocalizedText.pick("الجودة", "Quality"), LocalizedText.pick("الصوت", "Audio"),
                                    LocalizedText.pick("الترجمة", "Subtitles"), LocalizedText.pick("الروابط", "Links")};
                            for (int i = 0; i < KEYS.length; i++) {
                                final int key = KEYS[i];
                                ((J.p_2) c2).W(key);
                                ButtonKt.Button(names[i], new p3.a_2() {
                                    @Override
                                    public Object b() { return onKey.a(key); }
                                }, V.l_2.a, (J.p_2) c2);
                                ((J.p_2) c2).q(false);
                            }
                            return kotlin.Unit.INSTANCE;
                        }
                    }, true), k);
                }
                return kotlin.Unit.INSTANCE;
            }
        }, true), composer);
    }
}
