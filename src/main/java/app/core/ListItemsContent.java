/*
 * Content lambda whose behaviour is chosen by kind. Only kind 13 is handled; any other kind throws
 * IllegalArgumentException when drawn. Kind 13 draws one button per league pair, labelled with the
 * pair's second value. Pressing it passes the pair to Leagues.exclude and writes an Arabic notice
 * naming the league into messageState.
 */
package app.core;

import android.content.Context;

import androidx.compose.material3.ButtonKt;

import com.taldatra.launcher.Leagues;

import java.util.List;

public final class ListItemsContent implements p3.f_2 {
    public final List items;
    public final Context context;
    public final J.b0_2 messageState;
    public final int kind;

    public ListItemsContent(List items, Context context, J.b0_2 messageState, int kind) {
        this.items = items;
        this.context = context;
        this.messageState = messageState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object o1, Object o2) {
        J.p_2 composer = (J.p_2) o1;
        switch (this.kind) {
            case 13:
                // a chip per league; a press hides it
                for (Object item : this.items) {
                    kotlin.Pair league = (kotlin.Pair) item;
                    // The argument to W comes from the hashCode of the pair's first value, not
                    // from the loop position.
                    composer.W(league.getFirst().hashCode());
                    ButtonKt.Button((String) league.getSecond(), new p3.a_2() {
                        @Override
                        public Object b() {
                            Leagues.exclude(context, league);
                            messageState.setValue("اختفت «" + league.getSecond() + "» من القائمة");
                            return kotlin.Unit.INSTANCE;
                        }
                    }, V.l_2.a, composer);
                    composer.q(false);
                }
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
