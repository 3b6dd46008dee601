/*
 * Holds a pending password request. requestPassword saves the focus requester and the unlock
 * callback, then sets the observable prompt to the title. Because prompt is set last, anything
 * that reacts to it finds both fields already in place.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** An item behind the password. */
public final class LockTarget {
    public final Context context;
    public final String deviceId;
    public final J.b0_2 prompt = J.d_2.S(null);
    public a0.q_2 focus;
    public Function0 onUnlock;

    public LockTarget(Context context, String deviceId) {
        this.context = context;
        this.deviceId = deviceId;
    }

    public void requestPassword(String title, a0.q_2 focus, Function0 onUnlock) {
        this.focus = focus;
        this.onUnlock = onUnlock;
        this.prompt.setValue(title);
    }
}
