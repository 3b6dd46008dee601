/*
 * Shares a main-thread Handler and converts dp to pixels.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class UiUtils {
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public static float dpToPx(Context ctx, float dp) {
        // At density 2.0, 16 dp gives 32 px.
        return dp * ctx.getResources().getDisplayMetrics().density;
    }
}
