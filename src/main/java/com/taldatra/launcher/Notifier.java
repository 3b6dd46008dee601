package com.taldatra.launcher;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** Notices: a dismissed one is remembered in prefs "sul_notices" and its notification cancelled. */
public final class Notifier {
    // how notices show: 0 floating over other apps, 1 as a toast
    public static final J.g0_2 mode = J.d_2.T(0);
    // the Dismissal of the notice shown last, until it is dismissed (DispatchRunnable 10)
    public static final J.b0_2 shown = J.d_2.S(null);

    public static void dismiss(Context ctx, String id) {
        SharedPreferences p = ctx.getSharedPreferences("sul_notices", 0);
        Set<String> ids = new HashSet<>(p.getStringSet("dismissed", new HashSet<>()));
        ids.add(id);
        p.edit().putStringSet("dismissed", ids).apply();
        ((NotificationManager) ctx.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id, 0);
    }
}
