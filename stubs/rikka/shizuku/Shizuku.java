// Stand-in for Shizuku's client API (rikka.shizuku.Shizuku); with no Shizuku host the user service runs in this process.
package rikka.shizuku;

import android.app.ActivityThread;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

public final class Shizuku {
    private Shizuku() {
    }

    public static final class UserServiceArgs {
        final ComponentName component;

        public UserServiceArgs(ComponentName component) {
            this.component = component;
        }
    }

    /** Connects on the main thread, as the real client does. */
    public static void bindUserService(UserServiceArgs args, ServiceConnection conn) {
        IBinder binder;
        try {
            binder = (IBinder) Class.forName(args.component.getClassName())
                .getConstructor(Context.class).newInstance(ActivityThread.currentApplication());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("user service " + args.component, e);
        }
        new Handler(Looper.getMainLooper()).post(() -> conn.onServiceConnected(args.component, binder));
    }
}
