/*
 * Applies one change, chosen by kind, to the BrowserSettings passed in.
 */
package app.core;

import com.taldatra.launcher.BrowserSettings;

/** A BrowserSettings.update change; kind 28: page storage on/off. */
public final class SettingsUpdate implements p3.c_2 {
    public final int kind;

    public SettingsUpdate(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object o) {
        BrowserSettings s = (BrowserSettings) o;
        // Only kind 28 is handled, and it flips database storage to the opposite state; any other
        // kind throws IllegalArgumentException naming that kind.
        switch (kind) {
            case 28:
                s.setDatabaseEnabled(!s.isDatabaseEnabled());
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
