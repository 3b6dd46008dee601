/*
 * Renders the body of a SulCard in one of two variants. The two constructors differ only in
 * argument order, and that order sets variant to 1 or 0. f receives the card scope, the composer
 * and a flags int. It checks that the scope is non-null, then either skips drawing or emits
 * content built from the title, the palette and accent color in params, and the actions object.
 */
package com.taldatra.launcher;

import kotlin.jvm.internal.Intrinsics;

/**
 * محتوى بطاقة الواجهة: النوع 0 يعرض التعديل الكامل مع الأزرار، والنوع 1 يعرض المحرّر.
 */
public final class CardContentRenderer implements p3.f_2 {
    public final int variant;
    public final String title;
    public final ComposeParams params;
    public final AppState actions;

    public CardContentRenderer(String title, AppState actions, ComposeParams params) {
        variant = 1;
        this.title = title;
        this.actions = actions;
        this.params = params;
    }

    public CardContentRenderer(String title, ComposeParams params, AppState actions) {
        variant = 0;
        this.title = title;
        this.params = params;
        this.actions = actions;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ComposeParams params = this.params;
        switch (variant) {
            case 0: {
                t.y_2 sulCardScope = (t.y_2) o;
                J.p_2 composer = (J.p_2) o1;
                int i = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(sulCardScope, "$this$SulCard");
                // When the flags have bit 0 clear and bit 4 set and composer.D() returns true,
                // only composer.Q() runs and nothing is drawn. Any other combination draws the
                // full content.
                if ((i & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Variant 0 quotes the title inside the heading. It then draws the explanation
                    // label, a spacer of 12, a block built from StateContent with the actions and
                    // mode 4, and finally a muted hint about the phone remote.
                    Widgets.heading("✎ تعديل كامل • «" + title + "»", composer, 0);
                    Widgets.label("تعديلات هالواجهة خاصة فيها، وما تأثر على باقي الواجهات. كل تغيير يطلع على طول، وتقدر ترجع عنه.", m6.k_2.S(14), params.palette.mutedColor, null, null, 0, null, false, composer, 54, 248);
                    V.l_2 modifier = V.l_2.a;
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(modifier, 12));
                    t.J_2.a(null, t.k_2.h(8), t.k_2.h(8), 0, 0, null, R.f_2.b(1541115920, new StateContent(this.actions, 4), composer), composer, 1573296, 57);
                    Widgets.label("📱 وكل هذا تقدر تسويه من الجوال: «ريموت الجوال» ← إعدادات الواجهة، مع معاينة قبل الحفظ.", m6.k_2.S(13), params.palette.mutedColor, null, androidx.compose.foundation.layout.a_2.l(modifier, 0.0f, 10, 0.0f, 0.0f, 13), 0, null, false, composer, 24630, 232);
                }
                return unit;
            }
            default: {
                t.y_2 sulCardScope = (t.y_2) o;
                J.p_2 composer = (J.p_2) o1;
                int i = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(sulCardScope, "$this$SulCard");
                if ((i & 17) == 16 && composer.D()) {
                    composer.Q();
                } else {
                    // Variant 1 hands the whole body to EditorPanel.render, passing the palette's
                    // text and muted colors and the separate accent color from params.
                    Palette palette = params.palette;
                    long textColor = palette.textColor;
                    EditorPanel.render(title, this.actions, textColor, palette.mutedColor, params.accentColor, composer, 0);
                }
                return unit;
            }
        }
    }

}
