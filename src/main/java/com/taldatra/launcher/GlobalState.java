package com.taldatra.launcher;

/** flag: ad blocking of the browser made last (PageClient answers ad hosts empty). */
public final class GlobalState {
    public static volatile boolean flag;
}
