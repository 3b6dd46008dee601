package com.taldatra.launcher;

import android.net.Uri;

import java.util.Locale;

/** Short names for stream links. */
public final class Links {
    public static final Links instance = new Links();

    public static String displayName(String url, String lang) {
        String host = url == null ? null : Uri.parse(url).getHost();
        if (host == null || host.isEmpty()) return null;
        if (host.startsWith("www.")) host = host.substring(4);
        return lang == null || lang.trim().isEmpty() ? host : host + " · " + lang.trim().toUpperCase(Locale.ROOT);
    }
}
