package app.core;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Gates of the tools section's setup prompt: focusIndex is the setup step still to show (-1 when
 * done), isReady needs a connected network, isAllowed the internet permission.
 */
public final class DeviceChecks {
    public static final J.g0_2 focusIndex = J.d_2.T(0);

    private DeviceChecks() {
    }

    public static boolean isReady(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAllowed(Context context) {
        return context.checkSelfPermission(Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED;
    }
}
