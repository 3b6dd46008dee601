/*
 * The callback a hands the scroll offset y to the handler's thread. There the offset is stored,
 * and in TV mode a positive offset clears the toolbar selection by setting navIndex to -1.
 */
package com.taldatra.launcher;

import android.os.Handler;

/** The page scrolled (SulBridge.scroll): keeps the offset; in TV mode the toolbar loses its selection. */
public final class ScrollListener implements p3.c_2 {
    public final Handler handler;
    public final boolean tvMode;
    public final J.b0_2 navIndex;
    public final J.b0_2 scrollOffset;

    public ScrollListener(Handler handler, boolean tvMode, J.b0_2 navIndex, J.b0_2 scrollOffset) {
        this.handler = handler;
        this.tvMode = tvMode;
        this.navIndex = navIndex;
        this.scrollOffset = scrollOffset;
    }

    @Override
    public final Object a(Object y) {
        handler.post(() -> {
            scrollOffset.setValue(y);
            // An offset of 0 leaves the selection as it is; y must be an Integer for the cast.
            if (tvMode && ((Integer) y) > 0) navIndex.setValue(-1);
        });
        return kotlin.Unit.INSTANCE;
    }
}
