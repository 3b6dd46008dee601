package com.taldatra.launcher;

/** Settings flags; dirty is true when imported settings have changed and not yet been applied. */
public final class Settings {
    public static volatile boolean dirty;
}
