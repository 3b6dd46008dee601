/*
 * Finds the device's LAN IPv4 address, or the override set in address, and renders text as a 400
 * by 400 QR bitmap. Both methods give null when they cannot produce a result.
 */
package com.taldatra.launcher;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public final class NetworkInfo {
    // the address to announce when set (a machine without a LAN points it at itself)
    public static volatile String address;

    /**
     * The override wins; otherwise the first IPv4 address on an up, non-loopback interface is
     * taken in enumeration order, and any error or no match gives null.
     */
    public static String localIp() {
        if (address != null) return address;
        try {
            for (NetworkInterface n : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!n.isUp() || n.isLoopback()) continue;
                for (InetAddress a : Collections.list(n.getInetAddresses())) {
                    if (a instanceof Inet4Address && !a.isLoopbackAddress()) return a.getHostAddress();
                }
            }
        } catch (Exception ignored) {
            // No interfaces to read.
        }
        return null;
    }

    public static c0.g qr(String text) {
        if (text == null) return null;
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400);
            int w = m.getWidth(), h = m.getHeight();
            int[] px = new int[w * h];
            // Pixels are row-major at y * w + x, opaque black for set modules and opaque white
            // elsewhere.
            for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) px[y * w + x] = m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            return new c0.g(Bitmap.createBitmap(px, w, h, Bitmap.Config.ARGB_8888));
        } catch (Exception e) {
            // Any encoding or bitmap error yields null, as a null text does.
            return null;
        }
    }
}
