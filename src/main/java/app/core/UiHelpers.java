/*
 * UI helpers. Text and toasts are forwarded to Localization and ui.Toasts. resumeWork calls b() on
 * a requester and retries every 50 ms until it succeeds or runs out of tries. focusModifier builds
 * a modifier from a FocusTarget's requester. itemRow draws a clickable row with a label, an
 * optional Edit button and a Remove button.
 */
package app.core;

import android.content.Context;

public final class UiHelpers {
    private UiHelpers() {
    }

    public static String localized(String arabic, String english) {
        return Localization.localized(arabic, english);
    }

    public static void showToast(Context context, String text) {
        ui.Toasts.show(context, text);
    }

    /** Compiled `suspend fun resumeWork(requester): Boolean`: retries focus until the composable is attached. */
    public static Object resumeWork(Object requester, g3.c_2 completion) {
        ResumeState c;
        // A ResumeState with its sign bit set is reused: the bit is cleared and its counters carry
        // on. Any other completion gets a fresh ResumeState that holds the requester.
        if (completion instanceof ResumeState && (((ResumeState) completion).stateBits & Integer.MIN_VALUE) != 0) {
            c = (ResumeState) completion;
            c.stateBits -= Integer.MIN_VALUE;
            o6.a_2.c0(c.result);
        } else {
            c = new ResumeState(completion);
            c.loader = (a0.q_2) requester;
        }
        while (true) {
            try {
                c.loader.b();
                // On success, the number of failed tries is copied to resultIndex and true is
                // returned.
                c.resultIndex = c.position;
                return Boolean.TRUE;
            } catch (RuntimeException notAttached) {
                // Each failure increments position; starting from 0, the tenth failure reaches 10
                // and returns false.
                if (++c.position >= 10) {
                    return Boolean.FALSE;
                }
            }
            c.stateBits = 1;
            // The loop waits 50 ms between tries; when delay suspends, its suspension marker is
            // returned to the caller.
            if (kotlinx.coroutines.DelayKt.delay(50L, c) == kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
    }

    public static V.o_2 focusModifier(FocusTarget target, J.p_2 composer) {
        return androidx.compose.ui.focus.a_2.b(V.l_2.a, target.requester);
    }

    public static void itemRow(p3.a_2 first, V.o_2 modifier, p3.a_2 edit, boolean highlighted, float height, p3.a_2 onClick,
            R.a_2 label, J.p_2 composer, int changed, int mask) {
        // Only a highlighted row gets the extra wrapping, and clickable is applied on top of it,
        // so onClick covers the whole row.
        V.o_2 m = highlighted ? androidx.compose.foundation.a_2.b(modifier, c0.q_2.e(0x334FC3F7L), y.g.b(12)) : modifier;
        androidx.compose.foundation.layout.RowKt.Row(androidx.compose.foundation.ClickableKt.clickable(m, onClick), new p3.f_2() {
            @Override
            public Object f(Object scope, Object c, Object ch) {
                label.g(c, 0);
                // Edit appears only when an edit action is given; Remove always shows and runs
                // first.
                if (edit != null) {
                    androidx.compose.material3.ButtonKt.Button(localized("تعديل", "Edit"), edit, V.l_2.a, (J.p_2) c);
                }
                androidx.compose.material3.ButtonKt.Button(localized("حذف", "Remove"), first, V.l_2.a, (J.p_2) c);
                return kotlin.Unit.INSTANCE;
            }
        }, composer);
    }
}
