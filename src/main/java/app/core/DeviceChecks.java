/*
 * Gives the setup prompt two checks: whether the active network is connected, and whether the
 * INTERNET permission is granted. It also holds a shared focusIndex created with the value 0.
 */
package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Gates of the tools setup prompt; focusIndex: the setup step to show (-1: done). */
public final class DeviceChecks {
    public static final J.g0_2 focusIndex = J.d_2.T(0);

    private DeviceChecks() {
    }

    public static boolean isReady(Context context) {
        // When there is no active network at all, the device counts as not ready.
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAllowed(Context context) {
        return context.checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }
}
