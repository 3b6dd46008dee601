/*
 * Content for lazy list items, in one of two modes chosen by kind. In kind 0 each item is a
 * choice: the selected index gets a "● " prefix, and a click passes the index to selected.l,
 * stores the item in chosen and empties the query. Any other kind treats the items as playable: a
 * click loads the item into the player, prepares it, plays it and then runs the action. The public
 * constructor used fixes what the untyped second, third and fourth fields hold.
 */
package app.core;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import com.taldatra.launcher.Entry;
import com.taldatra.launcher.KeyedLabel;

import java.util.ArrayList;
import java.util.List;

/** Lazy list items. Kind 0: a row of choices; kind 3: entries that play on a click. */
public final class ItemContentLambda implements p3.g {
    public final List items;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int kind;

    public ItemContentLambda(ArrayList items, J.g0_2 selected, J.b0_2 chosen, J.b0_2 query, int kind) {
        this(items, selected, chosen, query, kind, 0);
    }

    public ItemContentLambda(List items, a0.q_2 focus, ExoPlayer player, p3.a_2 action, int kind) {
        this(items, focus, player, action, kind, 0);
    }

    /**
     * The trailing int keeps this signature apart from the public ones; kind alone decides how j
     * casts second, third and fourth.
     */
    private ItemContentLambda(List items, Object second, Object third, Object fourth, int kind, int unused) {
        this.items = items;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.kind = kind;
    }

    /**
     * Entries and keyed labels show their label field; anything else shows String.valueOf, so null
     * becomes "null".
     */
    public static String label(Object item) {
        return item instanceof Entry ? ((Entry) item).label : item instanceof KeyedLabel ? ((KeyedLabel) item).label
                : String.valueOf(item);
    }

    @Override
    public Object j(Object scope, Object indexArg, Object composerArg, Object changed) {
        int index = ((Number) indexArg).intValue();
        J.p_2 composer = (J.p_2) composerArg;
        Object item = items.get(index);
        p3.a_2 click;
        V.o_2 modifier = V.l_2.a;
        String text = label(item);
        // Kind 0 requires second, third and fourth to be the J.g0_2, J.b0_2 and J.b0_2 that the
        // first constructor takes.
        if (kind == 0) {
            J.g0_2 selected = (J.g0_2) second;
            text = (selected.k() == index ? "● " : "") + text;
            click = new p3.a_2() {
                @Override
                public Object b() {
                    selected.l(index);
                    ((J.b0_2) third).setValue(item);
                    ((J.b0_2) fourth).setValue("");
                    return kotlin.Unit.INSTANCE;
                }
            };
        } else {
            // Only index 0 is combined with the focus requester held in second.
            if (index == 0) {
                modifier = androidx.compose.ui.focus.a_2.b(modifier, (a0.q_2) second);
            }
            click = new p3.a_2() {
                @Override
                public Object b() {
                    ExoPlayer player = (ExoPlayer) third;
                    // An Entry plays its id as a URI; any other item plays its string form.
                    player.setMediaItem(MediaItem.fromUri(item instanceof Entry ? ((Entry) item).id : String.valueOf(item)));
                    player.prepare();
                    player.play();
                    ((p3.a_2) fourth).b();
                    return kotlin.Unit.INSTANCE;
                }
            };
        }
        androidx.compose.material3.ButtonKt.Button(text, click, modifier, composer);
        return kotlin.Unit.INSTANCE;
    }
}
