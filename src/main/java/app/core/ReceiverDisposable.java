/*
 * Unregisters the Bluetooth receiver when the effect ends. The IllegalArgumentException that
 * Android throws for a receiver that isn't registered is caught and handed to o6.a_2.z, so
 * disposing twice doesn't crash.
 */
package app.core;

import android.content.Context;

import com.taldatra.launcher.BluetoothReceiver;

/** End of the Bluetooth effect. */
public final class ReceiverDisposable implements androidx.compose.runtime.DisposableEffectResult {
    public final Context context;
    public final BluetoothReceiver receiver;

    public ReceiverDisposable(J.J_2 scope, Context context, BluetoothReceiver receiver) {
        this.context = context;
        this.receiver = receiver;
    }

    @Override
    public void dispose() {
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException notRegistered) {
            o6.a_2.z(notRegistered);
        }
    }
}
