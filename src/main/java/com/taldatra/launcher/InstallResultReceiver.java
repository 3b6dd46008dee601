package com.taldatra.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Receives package installer status broadcasts and reports the final outcome to the callback.
 */
public final class InstallResultReceiver extends BroadcastReceiver {
    public final z3.g callback;
    public final Context context;

    public InstallResultReceiver(z3.g callback, Context context) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final void onReceive(Context c, Intent i) {
        int status = i.getIntExtra("android.content.pm.extra.STATUS", -1);
        Context ctx = this.context;
        // -1 is also the default when the extra is absent, so a broadcast without a status is
        // treated as needing confirmation. The receiver stays registered so the final status can
        // still arrive.
        if (status == -1) {
            // The installer needs the user to confirm.
            Intent confirm = (Intent) (Build.VERSION.SDK_INT >= 33
                ? B.k_2.o(i)
                : i.getParcelableExtra("android.intent.extra.INTENT"));
            // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed to start an activity from a non-activity
            // context.
            if (confirm != null) confirm.addFlags(268435456);
            if (confirm != null) {
                try {
                    ctx.startActivity(confirm);
                } catch (Throwable ignored) {
                    // No activity to confirm with.
                }
            }
        } else {
            z3.g cb = this.callback;
            // Any status other than 0 counts as failure. Both final outcomes unregister first, and
            // the callback is only given a result when cb.y() is true.
            if (status == 0) {
                try {
                    ctx.unregisterReceiver(this);
                } catch (Throwable ignored) {
                    // Already unregistered.
                }
                if (cb.y()) {
                    cb.k(new kotlin.Pair(Boolean.TRUE, "تم التثبيت"));
                }
            } else {
                try {
                    ctx.unregisterReceiver(this);
                } catch (Throwable ignored) {
                    // Already unregistered.
                }
                String message = i.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
                // A null message becomes empty so that the fallback text is shown.
                if (message == null) message = "";

                if (cb.y()) {
                    cb.k(new kotlin.Pair(Boolean.FALSE,
                        kotlin.text.StringsKt.isBlank(message) ? "تم إلغاء التثبيت أو فشل" : Messages.format(message)));
                }
            }
        }
    }
}
