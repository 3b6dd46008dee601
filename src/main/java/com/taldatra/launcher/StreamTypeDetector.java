package com.taldatra.launcher;

import java.util.Locale;

public final class StreamTypeDetector {
    /** "HLS", "DASH" or "PROGRESSIVE" (a plain video file) from the address and type hint; null if unknown. */
    public static String detect(String url, String mimeHint) {
        String u = url.toLowerCase(Locale.ROOT), h = mimeHint == null ? "" : mimeHint.toLowerCase(Locale.ROOT);
        int q = u.indexOf('?');
        String path = q < 0 ? u : u.substring(0, q);
        if (path.endsWith(".m3u8") || h.contains("mpegurl") || u.matches(".*[?&](type|output|format)=(m3u8|hls).*")) return "HLS";
        if (path.endsWith(".mpd") || h.contains("dash")) return "DASH";
        if (path.matches(".*\\.(mp4|mkv|webm|ts|mov)$") || h.startsWith("video/")) return "PROGRESSIVE";
        return null;
    }
}
