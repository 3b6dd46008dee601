package app.core;

import com.taldatra.launcher.Entry;

/** Category rows and the category screen of the catalog sections. */
public final class Forms {
    /** Gap between the parts of a form column, in dp. */
    public static final float SP_COLUMN = 12;

    private Forms() {
    }

    /** One clickable row for a category: its name and how many items it holds. */
    public static void item(Category category, V.o_2 modifier, p3.a_2 onClick, J.p_2 composer, int changed, int mask) {
        V.o_2 m = (mask & 2) != 0 || modifier == null ? V.l_2.a : modifier;
        androidx.compose.material3.ButtonKt.Button(category.name + " (" + category.items.size() + ")", onClick, m, composer);
    }

    /** The screen of one category: its title, its items, and open / favourite / back (open and favourite need enabled). */
    public static void screen(Category category, boolean enabled, V.o_2 modifier, p3.a_2 onOpen, p3.a_2 onFavorite, p3.a_2 onBack,
            J.p_2 composer, int changed) {
        androidx.compose.foundation.layout.ColumnKt.Column(modifier, new p3.f_2() {
            @Override
            public Object f(Object scope, Object c, Object ch) {
                J.p_2 cc = (J.p_2) c;
                androidx.compose.material3.TextKt.Text(category.name, V.l_2.a, c0.q_2.v(), m6.k_2.S(24), I0.z_2.d, cc);
                for (Entry e : category.items) {
                    androidx.compose.material3.TextKt.Text(e.label, V.l_2.a, cc);
                }
                if (enabled) {
                    androidx.compose.material3.ButtonKt.Button(Labels.localized("تشغيل", "Play"), onOpen, V.l_2.a, cc);
                    androidx.compose.material3.ButtonKt.Button(Labels.localized("المفضلة", "Favourite"), onFavorite, V.l_2.a, cc);
                }
                androidx.compose.material3.ButtonKt.Button(Labels.localized("رجوع", "Back"), onBack, V.l_2.a, cc);
                return c3.n_2.a;
            }
        }, composer);
    }
}
