/*
 * Caches the helper from one Shizuku user-service binding. bind calls onReady at once with the
 * cached helper; otherwise it binds WifiUserService and calls onReady when the service connects. A
 * disconnect clears the cache, so the next bind connects again.
 */
package com.taldatra.launcher;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

import rikka.shizuku.Shizuku;

/** Binds WifiUserService as a Shizuku user service and hands its IWifiHelper to the caller. */
public final class WifiBinder {
    public static volatile IWifiHelper helper;

    public static void bind(Context ctx, p3.c_2 onReady) {
        IWifiHelper h = helper;
        if (h != null) {
            onReady.a(h);
            return;
        }
        Shizuku.bindUserService(new Shizuku.UserServiceArgs(new ComponentName(ctx.getPackageName(), WifiUserService.class.getName())),
            new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder binder) {
                    helper = IWifiHelper.Stub.asInterface(binder);
                    onReady.a(helper);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    helper = null;
                }
            });
    }
}
