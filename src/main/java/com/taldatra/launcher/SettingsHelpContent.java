/*
 * Draws the body of a settings SulCard in one of two modes, chosen by the constructor's last
 * argument. Mode 0 filters the full league list against Leagues.excluded and shows a count heading
 * with the items that remain, or a fallback label and button when none remain. Any other mode
 * shows a heading, a hint, three buttons, and the text in messageState when it is non-empty. Each
 * button's action is taken from composer.M() and is rebuilt only when composer.i reports a change
 * for its inputs or the value equals J.l_2.a.
 */
package com.taldatra.launcher;

import android.content.Context;

import app.core.ListItemsContent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * محتوى بطاقات الإعدادات: النوع 0 يعرض البطولات المدعومة، والنوع الآخر يعرض أزرار تعلّم شاشات النظام.
 */
public final class SettingsHelpContent implements p3.f_2 {

    public final int mode;

    public final ComposeParams params;
    public final E3.c_2 callbacks;
    public final Context context;
    public final J.b0_2 messageState;

    public SettingsHelpContent(ComposeParams params, E3.c_2 callbacks, Context context, J.b0_2 messageState, int mode) {
        this.mode = mode;
        this.params = params;
        this.callbacks = callbacks;
        this.context = context;
        this.messageState = messageState;
    }

    @Override
    public final Object f(Object o, Object o1, Object o2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        J.V_2 emptySlot = J.l_2.a;
        switch (mode) {
            case 0: {
                t.y_2 sulCardScope = (t.y_2) o;
                J.p_2 composer = (J.p_2) o1;
                int i = ((Number) o2).intValue();
                Intrinsics.checkNotNullParameter(sulCardScope, "$this$SulCard");
            if ((i & 17) == 16 && composer.D()) {
                composer.Q();
            } else {
                Leagues leagues = Leagues.INSTANCE;
                Iterable all = Leagues.all();
                ArrayList visible = new ArrayList();
                // يُستبعد كل عنصر له نفس المفتاح في Leagues.excluded
                outer:
                for (Object element : all) {
                    kotlin.Pair entry = (kotlin.Pair) element;
                    List excluded = Leagues.excluded;
                    if (!excluded.isEmpty()) {
                        Iterator iterator = excluded.iterator();
                        while (iterator.hasNext()) {
                            if (Intrinsics.areEqual(((kotlin.Pair) iterator.next()).getFirst(), entry.getFirst())) {
                                continue outer;
                            }
                        }
                    }
                    visible.add(element);
                }
                // The count is shown only when at least one item remains. For example, three
                // visible items put (3) after the title.
                Widgets.heading(visible.isEmpty()
                        ? "كل البطولات المدعومة"
                        : "كل البطولات المدعومة (" + visible.size() + ") • بأسمائها الإنجليزية", composer, 0);
                // When no item remains, the card draws a label, a spacer of 10, and a button whose
                // action is a CallbackAction built with 1 as its last argument.
                if (visible.isEmpty()) {
                    composer.W(952593018);
                    Widgets.label("أكثر من 200 دوري وكأس حول العالم.", m6.k_2.S(14), this.params.palette.mutedColor, null, null, 0, null, false, composer, 54, 248);
                    t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.l_2.a, 10));
                    composer.W(1139112290);
                    // The single | means composer.i is called for both callbacks and context even
                    // when the first call already returns true.
                    boolean changedCb = composer.i(this.callbacks) | composer.i(this.context);
                    Object nextSlot = composer.M();
                    if (changedCb || nextSlot == emptySlot) {
                        nextSlot = new CallbackAction(this.callbacks, this.context, this.messageState, 1);
                        composer.g0(nextSlot);
                    }
                    p3.a_2 action = (p3.a_2) nextSlot;
                    composer.q(false);
                    Widgets.button("عرض كل البطولات", false, null, false, action, composer, 6, 14);
                    composer.q(false);
                } else {
                    composer.W(1139117746);
                    // When items remain, the visible list goes to ListItemsContent together with
                    // the context and messageState, with 13 as the last argument.
                    t.J_2.a(null, t.k_2.h(8), t.k_2.h(8), 0, 0, null, R.f_2.b(1116457877, new ListItemsContent(visible, this.context, this.messageState, 13), composer), composer, 1573296, 57);
                    composer.q(false);
                }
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
                Widgets.heading("تعلّم شاشات النظام", composer, 6);
                Widgets.label("اضغط الزر، ثم افتح الشاشة من لوحة Google TV (الإعدادات السريعة) وSUL يلتقطها ويحفظها.", m6.k_2.S(13), this.params.palette.mutedColor, null, null, 0, null, false, composer, 54, 248);
                t.c_2.b(composer, androidx.compose.foundation.layout.c_2.f(V.l_2.a, 8));
                // The button row is emitted by hand. The row policy, the local map and the
                // modifier are each written through J.d_2.Y with the matching u0.j_2 member.
                // nodeFactory is passed to composer.m when composer.O is true, and composer.j0()
                // is called otherwise.
                t.f0_2 rowPolicy = t.e0_2.b(t.k_2.h(10), V.b_2.K1, composer, 6);
                int compositeKey = composer.P;
                J.n0_2 localMap = composer.n();
                V.o_2 modifier = V.a_2.d(composer, V.l_2.a);
                u0.k_2.I1.getClass();
                u0.i_2 nodeFactory = u0.j_2.b;
                composer.a0();
                if (composer.O) {
                    composer.m(nodeFactory);
                } else {
                    composer.j0();
                }
                J.d_2.Y(composer, rowPolicy, u0.j_2.f);
                J.d_2.Y(composer, localMap, u0.j_2.e);
                u0.h_2 setCompositeKey = u0.j_2.g;
                // The composite key is passed on through c.b_2.z only when composer.O is true or
                // the value from composer.M() differs from the key.
                if (composer.O || !Intrinsics.areEqual(composer.M(), Integer.valueOf(compositeKey))) {
                    c.b_2.z(compositeKey, composer, compositeKey, setCompositeKey);
                }
                J.d_2.Y(composer, modifier, u0.j_2.d);
                composer.W(1168151671);
                // The Bluetooth and network buttons follow the same rule as above, with
                // CallbackAction built with 2 and with 3 respectively.
                boolean changed = composer.i(this.callbacks) | composer.i(this.context);
                Object nextSlot = composer.M();
                if (changed || nextSlot == emptySlot) {
                    nextSlot = new CallbackAction(this.callbacks, this.context, this.messageState, 2);
                    composer.g0(nextSlot);
                }
                p3.a_2 action = (p3.a_2) nextSlot;
                composer.q(false);
                Widgets.button("تعلّم فتح البلوتوث", false, null, false, action, composer, 54, 12);
                composer.W(1168155257);
                boolean changed2 = composer.i(this.callbacks) | composer.i(this.context);
                Object nextSlot2 = composer.M();
                if (changed2 || nextSlot2 == emptySlot) {
                    nextSlot2 = new CallbackAction(this.callbacks, this.context, this.messageState, 3);
                    composer.g0(nextSlot2);
                }
                p3.a_2 actionNet = (p3.a_2) nextSlot2;
                composer.q(false);
                Widgets.button("تعلّم فتح الشبكة", false, null, false, actionNet, composer, 54, 12);
                composer.W(1168158802);
            // The test button's ContextAction depends only on context, so only context is checked
            // before the action is rebuilt.
            boolean changed3 = composer.i(this.context);
                Object nextSlot3 = composer.M();
            if (changed3 || nextSlot3 == emptySlot) {
                    nextSlot3 = new ContextAction(13, this.context);
                    composer.g0(nextSlot3);
                }
                p3.a_2 actionTest = (p3.a_2) nextSlot3;
                composer.q(false);
            Widgets.button("تجربة البلوتوث", false, null, false, actionTest, composer, 54, 12);
                composer.q(true);
                // The message is drawn in the accent color and only while messageState holds a
                // non-empty string. The same state is passed to every CallbackAction created here.
                if (((String) this.messageState.getValue()).length() > 0) {
                    String learnMsg = (String) this.messageState.getValue();
                    long fontSize = m6.k_2.S(13);
                    V.o_2 padding = androidx.compose.foundation.layout.a_2.l(V.l_2.a, 0.0f, 6, 0.0f, 0.0f, 13);
                    Widgets.label(learnMsg, fontSize, this.params.accentColor, null, padding, 0, null, false, composer, 24624, 232);
                }
            }
                return unit;
            }
        }
    }

}
