package com.taldatra.launcher;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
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
        int status = i.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_PENDING_USER_ACTION);
        Context ctx = this.context;
        // Pending user action is also the default when the extra is absent, so a broadcast without a status is
        // treated as needing confirmation. The receiver stays registered so the final status can
        // still arrive.
        if (status == PackageInstaller.STATUS_PENDING_USER_ACTION) {
            // The installer needs the user to confirm.
            Intent confirm = (Intent) (Build.VERSION.SDK_INT >= 33
                ? B.k_2.o(i)
                : i.getParcelableExtra(Intent.EXTRA_INTENT));
            // A new task is needed to start an activity from a non-activity context.
            if (confirm != null) confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (confirm != null) {
                try {
                    ctx.startActivity(confirm);
                } catch (Throwable ignored) {
                    // No activity to confirm with.
                }
            }
        } else {
            z3.g cb = this.callback;
            // Any status other than success counts as failure. Both final outcomes unregister first, and
            // the callback is only given a result when cb.y() is true.
            if (status == PackageInstaller.STATUS_SUCCESS) {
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
                String message = i.getStringExtra(PackageInstaller.EXTRA_STATUS_MESSAGE);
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
