/*
 * Forwards its stored panel parameters to one of two BridgeCallbacks renderers, chosen by flags.
 * flags 0 calls panelWithSelect with colors cast to p3.c_2, and any other value calls
 * panelWithClose with colors cast to p3.a_2. The composer is taken from g()'s first argument.
 */
package app.core;

import java.util.List;

public final class PanelContent implements p3.e_2 {
    public final int flags;
    public final LauncherState host;
    public final P2.V_2 session;
    public final List items;
    public final String title;
    public final p3.a_2 onBack;
    public final p3.c_2 onAction;
    public final p3.c_2 onAlt;
    public final p3.c_2 onLeft;
    public final p3.c_2 onRight;
    public final p3.a_2 onDismiss;
    /**
     * Its real type must match the cast made for flags, or g() throws ClassCastException.
     */
    public final kotlin.Function colors;
    public final int width;
    public final int height;

    public PanelContent(
            LauncherState host,
            P2.V_2 session,
            List items,
            String title,
            p3.a_2 onBack,
            p3.c_2 onAction,
            p3.c_2 onAlt,
            p3.c_2 onLeft,
            p3.c_2 onRight,
            p3.a_2 onDismiss,
            kotlin.Function colors, int width, int height, int flags) {
        this.flags = flags;
        this.host = host;
        this.session = session;
        this.items = items;
        this.title = title;
        this.onBack = onBack;
        this.onAction = onAction;
        this.onAlt = onAlt;
        this.onLeft = onLeft;
        this.onRight = onRight;
        this.onDismiss = onDismiss;
        this.colors = colors;
        this.width = width;
        this.height = height;
    }


 @Override
    public final Object g(Object networkState, Object changed) {
        int mode = flags;
        J.p_2 composer = (J.p_2) networkState;
        switch (mode) {
            case 0: {
          ((Integer) changed).intValue();
                // width is OR-ed with 1 before J.d_2.c0, so its lowest bit is always set in what
                // is passed; width 6, for example, becomes 7. height goes through J.d_2.c0 as
                // stored.
                int widthValue = J.d_2.c0( width | 1);
                int heightValue = J.d_2.c0( height);
                BridgeCallbacks.panelWithSelect(host, session, items, title, onBack, onAction, onAlt, onLeft, onRight, onDismiss, (p3.c_2) colors, composer, widthValue, heightValue);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                ((Integer) changed).intValue();
                int widthValue = J.d_2.c0( width | 1);
                int heightValue = J.d_2.c0( height);
                BridgeCallbacks.panelWithClose(host, session, items, title, onBack, onAction, onAlt, onLeft, onRight, onDismiss, (p3.a_2) colors, composer, widthValue, heightValue);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
