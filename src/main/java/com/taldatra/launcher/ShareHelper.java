/*
 * Opens the system chooser to send url as plain text. The new-task flag lets a context that is not
 * an activity start it.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.content.Intent;

public final class ShareHelper {
    public static void share(Context ctx, String url) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
        ctx.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
