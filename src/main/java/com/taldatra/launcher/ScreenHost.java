/*
 * Builds a five-line report for a given context. It gives maker and model, Android release with
 * API level, the LAN IPv4 address from ShareServer.lanAddress, and available over total RAM and
 * app storage. The constructor's title is not kept.
 */
package com.taldatra.launcher;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.os.StatFs;

/** The device report text. */
public final class ScreenHost {
    public ScreenHost(String title) {
    }

    public String read(Context context) {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryInfo(memory);
        StatFs disk = new StatFs(context.getFilesDir().getAbsolutePath());
        String ip = ShareServer.lanAddress();
        // Byte counts use integer division by 1048576 (2^20), so 1572864 bytes shows as 1 MB. A
        // null address shows as a dash.
        return Build.MANUFACTURER + " " + Build.MODEL + "\n"
                + "Android " + Build.VERSION.RELEASE + " (API " + Build.VERSION.SDK_INT + ")\n"
                + "IP: " + (ip == null ? "—" : ip) + "\n"
                + "RAM: " + memory.availMem / 1048576 + " / " + memory.totalMem / 1048576 + " MB\n"
                + "Storage: " + disk.getAvailableBytes() / 1048576 + " / " + disk.getTotalBytes() / 1048576 + " MB";
    }
}
