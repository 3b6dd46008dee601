package com.taldatra.launcher;

import android.content.Context;

import java.util.Date;

/** Kick-off time of a match in the device's time format. */
public final class Formatter {
    public static final Formatter instance = new Formatter();

    public static String labelFor(Context ctx, Match m) {
        return android.text.format.DateFormat.getTimeFormat(ctx).format(new Date(m.start));
    }
}
