/*
 * Draws category UI in Compose. item is one button labelled with the category's name and item
 * count. screen is the category card, which shows the current entry with Open and Favourite, plus
 * Back. screen reads the launcher activity's last entry and its favourites. It also keeps a
 * counter that Favourite bumps after calling onFavorite.
 */
package app.core;

import com.taldatra.launcher.Entry;

public final class Forms {
    // column spacing, dp
    public static final float SP_COLUMN = 12;

    private Forms() {
    }

    public static void item(Category category, V.o_2 modifier, p3.a_2 onClick, J.p_2 composer, int changed, int mask) {
        // The default modifier is used when bit 2 of mask is set or modifier is null. For example,
        // a mask of 2 ignores any modifier passed in.
        V.o_2 m = (mask & 2) != 0 || modifier == null ? V.l_2.a : modifier;
        // A category named Sports with 12 items is labelled Sports (12).
        androidx.compose.material3.ButtonKt.Button(category.name + " (" + category.items.size() + ")", onClick, m, composer);
    }

    /** The chosen category's card; a restart group, so its own states recompose only the card. */
    public static void screen(Category category, boolean enabled, V.o_2 modifier, p3.a_2 onOpen, p3.a_2 onFavorite, p3.a_2 onBack,
            J.p_2 composer, int changed) {
        J.p_2 c = composer.h(-1105711391);
        com.taldatra.launcher.MainActivity a = (com.taldatra.launcher.MainActivity) c.l(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
        J.g0_2 count = (J.g0_2) J.d_2.r(new p3.a_2() {
            @Override
            public Object b() {
                return J.d_2.T(0);
            }
        }, c);
        // Reading count here ties the card to it, so the bump from Favourite reaches the ★ mark.
        count.k();
        // The current entry is read once, before the column is built, and the column's lambda uses
        // that value.
        Entry now = (Entry) a.session.last.getValue();
        androidx.compose.foundation.layout.ColumnKt.Column(modifier, new p3.f_2() {
            @Override
            public Object f(Object scope, Object cc, Object ch) {
                J.p_2 k = (J.p_2) cc;
                androidx.compose.material3.TextKt.Text(category.name + " (" + category.items.size() + ")", V.l_2.a, c0.q_2.v(), m6.k_2.S(24), I0.z_2.d, k);
                // Open and Favourite appear only when the card is enabled and an entry exists;
                // Back is always drawn.
                if (enabled && now != null) {
                    androidx.compose.material3.TextKt.Text("▶ " + now.label + (com.taldatra.launcher.Favorites.ids(a).contains(now.id) ? " ★" : ""), V.l_2.a, k);
                    androidx.compose.material3.ButtonKt.Button(Labels.localized("فتح", "Open"), onOpen, V.l_2.a, k);
                    androidx.compose.material3.ButtonKt.Button(Labels.localized("المفضلة", "Favourite"), new p3.a_2() {
                        @Override
                        public Object b() {
                            onFavorite.b();
                            // The counter is bumped after onFavorite, so the favourites are read
                            // again after the change.
                            count.l(count.k() + 1);
                            return kotlin.Unit.INSTANCE;
                        }
                    }, V.l_2.a, k);
                }
                androidx.compose.material3.ButtonKt.Button(Labels.localized("رجوع", "Back"), onBack, V.l_2.a, k);
                return kotlin.Unit.INSTANCE;
            }
        }, c);
        J.p_2.G end = c.v();
        if (end != null) {
            // The wrapper carries every argument of screen, including changed, so the card can be
            // drawn again with the same values.
            end.d(new ComposeWrapperLambda(category, enabled, modifier, onOpen, onFavorite, onBack, changed));
        }
    }
}
