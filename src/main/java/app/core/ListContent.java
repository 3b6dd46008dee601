/*
 * Content lambda that draws one button per item and puts "● " before the item equal to marked. A
 * Section is labelled in the current language, an Entry by its label field, and anything else by
 * String.valueOf. Each button's click is a BoundAction holding the item, onError and calls.
 */
package app.core;

import com.taldatra.launcher.Entry;

import java.util.List;

/** Column/row content: a button per item. */
public final class ListContent implements p3.f_2 {
    public final List items;
    public final Object marked;
    public final p3.c_2 onError;
    public final p3.c_2[] calls;

    public ListContent(List items, Object marked, p3.c_2 onError, p3.c_2... calls) {
        this.items = items;
        this.marked = marked;
        this.onError = onError;
        this.calls = calls;
    }

    public static String label(Object item) {
        if (item instanceof Section) {
            return Localization.localized(((Section) item).arabic, ((Section) item).english);
        }
        return item instanceof Entry ? ((Entry) item).label : String.valueOf(item);
    }

    @Override
    public final Object f(Object scope, Object composerArg, Object changed) {
        J.p_2 composer = (J.p_2) composerArg;
        for (int i = 0; i < items.size(); i++) {
            Object item = items.get(i);
            // Each button is placed between W, given the loop position, and q(false).
            composer.W(i);
            androidx.compose.material3.ButtonKt.Button((item.equals(marked) ? "● " : "") + label(item),
                    new BoundAction(item, onError, calls), V.l_2.a, composer);
            composer.q(false);
        }
        return kotlin.Unit.INSTANCE;
    }
}
