/*
 * Implements the IWifiHelper binder calls that add and connect, enable and forget Wi-Fi networks
 * through WifiManager in a shell-privileged process. The WifiManager is obtained lazily on the
 * first call and cached for later ones. Every call catches any Throwable and returns a string
 * starting with OK or ERR, so failures come back as text rather than exceptions. destroy ends the
 * whole hosting process.
 */
package com.taldatra.launcher

import android.content.Context
import android.net.wifi.WifiConfiguration
import android.net.wifi.WifiManager
import android.os.Looper
import kotlin.system.exitProcess

/**
 * خدمة Wi-Fi بصلاحية shell — تستخدم WifiManager لإضافة شبكة + ربط.
 *
 * Fallbacks:
 *  - الإضافة عبر addNetwork (API رسمي).
 *  - لو رفض addNetwork، نجرب updateNetwork بعد getConfiguredNetworks بنفس الـ SSID.
 */
class WifiUserService() : IWifiHelper.Stub() {

    @Suppress("unused")
    constructor(context: Context) : this() { this.given = context }

    private var given: Context? = null
    private var cached: WifiManager? = null

    /**
     * Without a given context, the system context is fetched by reflection through ActivityThread,
     * after a Looper is prepared if the calling thread has none. The shell package context is
     * preferred, and the base context is used if creating it throws.
     */
    private fun wifi(): WifiManager {
        cached?.let { return it }
        if (Looper.myLooper() == null) Looper.prepare()
        val base = given ?: run {
            val at = Class.forName("android.app.ActivityThread")
            val sys = at.getMethod("systemMain").invoke(null)
            at.getMethod("getSystemContext").invoke(sys) as Context
        }
        val ctx = runCatching { base.createPackageContext("com.android.shell", 0) }
            .getOrDefault(base)
        val m = ctx.getSystemService(Context.WIFI_SERVICE) as WifiManager
        cached = m
        return m
    }

    override fun connect(ssid: String, pass: String, sec: String, hiddenSSID: Boolean): String = try {
        val m = wifi()

        val cfg = WifiConfiguration().apply {
            // SSID and preSharedKey are wrapped in double quotes, as WifiConfiguration expects for
            // plain-text values; any unrecognised sec value falls through to WPA-PSK.
            SSID       = "\"$ssid\""
            this.hiddenSSID = hiddenSSID
            when (sec) {
                "open" -> allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE)
                "wpa3" -> {
                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.SAE)
                    preSharedKey = "\"$pass\""
                }
                "owe"  -> {
                    // KeyMgmt.OWE = 9
                    allowedKeyManagement.set(9)
                }
                else -> { // wpa2 + default
                    allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK)
                    preSharedKey = "\"$pass\""
                }
            }
        }

        var nid = m.addNetwork(cfg)

        // محاولة ثانية — updateNetwork على الشبكة المحفوظة بنفس الـ SSID
        if (nid < 0) {
            // The fallback matches a saved network by the quoted SSID and reuses its id; a failure
            // to read the saved list counts as no match.
            val existing = runCatching { m.configuredNetworks }
                .getOrNull()
                ?.firstOrNull { it.SSID == cfg.SSID }
            if (existing != null) {
                cfg.networkId = existing.networkId
                nid = m.updateNetwork(cfg)
            }
        }

        if (nid < 0) return "ERR إضافة الشبكة رفضها النظام (addNetwork=$nid): الصلاحية ناقصة على هذا الجهاز"

        // تبديل — نفصل كل شيء أولاً ثم ندوّر على الشبكة الجديدة
        m.disconnect()
        // Passing true asks the system to connect to this network and disable the others.
        val ok = m.enableNetwork(nid, true)
        m.reconnect()

        if (ok) "OK $nid" else "ERR النظام رفض تفعيل الشبكة (enableNetwork=false, id=$nid)"
    } catch (t: Throwable) {
        "ERR ${t.javaClass.simpleName}: ${t.message ?: ""}"
    }

    override fun forget(nid: Int): String = try {
        if (wifi().removeNetwork(nid)) "OK" else "ERR removeNetwork=false ($nid)"
    } catch (t: Throwable) {
        "ERR ${t.javaClass.simpleName}: ${t.message ?: ""}"
    }

    override fun enable(nid: Int): String = try {
        val m = wifi()
        m.disconnect()
        val ok = m.enableNetwork(nid, true)
        m.reconnect()
        if (ok) "OK $nid" else "ERR enableNetwork=false ($nid)"
    } catch (t: Throwable) {
        "ERR ${t.javaClass.simpleName}: ${t.message ?: ""}"
    }

    override fun destroy() { exitProcess(0) }
}
