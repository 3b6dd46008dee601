package com.taldatra.launcher;

/** prefs1: automatic quality (when on, the fixed quality PlayerUtils.prefs2 is 0). */
public final class PlaybackSettings {
    public static volatile boolean prefs1 = true;
}
