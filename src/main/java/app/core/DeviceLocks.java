package app.core;

import android.content.Context;
import android.content.SharedPreferences;

/** Password locks on items (apps, inputs): the salted hash of each lock's secret, in prefs "sul_locks". */
public final class DeviceLocks {
    public static final J.g0_2 cursorMode = Prefs.cursorMode;

    /** Stores (on) or removes (off) the lock named action on item id with this secret. */
    public static void lockDevice(Context ctx, String id, String action, String secret, boolean on) {
        SharedPreferences.Editor e = ctx.getSharedPreferences("sul_locks", 0).edit();
        if (on) e.putString(action + ":" + id, Prefs.hashOf(id, secret)); else e.remove(action + ":" + id);
        e.apply();
    }
}
