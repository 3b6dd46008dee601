/*
 * Stores or removes a lock for each item and action in the sul_locks preferences, under the key
 * action:id. The value stored is the result of Prefs.hashOf(id, secret).
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Password locks on items (apps, inputs). */
public final class DeviceLocks {
    public static final J.g0_2 cursorMode = Prefs.cursorMode;

    public static void lockDevice(Context ctx, String id, String action, String secret, boolean on) {
        SharedPreferences.Editor e = ctx.getSharedPreferences("sul_locks", 0).edit();
        // Turning a lock off removes its key, and the secret is not used.
        if (on) e.putString(action + ":" + id, Prefs.hashOf(id, secret)); else e.remove(action + ":" + id);
        e.apply();
    }
}
