/*
 * Pairs the label shown for an app with its package name; both are fixed when the entry is made.
 */
package com.taldatra.launcher;

public final class AppEntry {
    public final String label;
    public final String packageName;

    public AppEntry(String label, String packageName) {
        this.label = label;
        this.packageName = packageName;
    }
}
