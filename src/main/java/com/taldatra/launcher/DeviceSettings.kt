package com.taldatra.launcher

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.media.tv.TvInputInfo
import android.media.tv.TvInputManager
import android.net.Uri
import android.provider.Settings
import androidx.compose.foundation.ImageKt
import androidx.compose.material3.ButtonKt
import androidx.compose.material3.TextFieldKt
import androidx.compose.material3.TextKt
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.core.CommandTask
import app.core.DispatchLambda
import app.core.DispatchRunnable
import app.core.LockTarget
import app.core.Localization
import app.core.PasswordActionLambda
import app.core.Prefs
import app.core.StateSetter
import app.core.StreamSource
import app.core.StreamState
import app.core.TaskRunner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private typealias S = J.b0_2<Any?>

private val NAMES = listOf("واي فاي" to "Wi-Fi", "DNS الخاص" to "Private DNS", "الرمز السري" to "Password",
    "البلوتوث" to "Bluetooth", "مداخل HDMI" to "HDMI inputs", "المؤشر" to "Cursor", "التنبيهات" to "Notices",
    "شهادة 4K" to "4K certificate", "حالة الجهاز" to "Device status")
private val SEC = listOf("wpa2", "wpa3", "owe", "open")
private val MOVES = listOf(Triple("←", -40f, 0f), Triple("→", 40f, 0f), Triple("↑", 0f, -40f), Triple("↓", 0f, 40f))

private fun tr(ar: String, en: String) = Localization.localized(ar, en)
private fun fn(f: () -> Any?) = object : p3.a_2 { override fun b() = f() }
@Suppress("UNCHECKED_CAST")
private fun J.p_2.state(v: Any?) = J.d_2.r(fn { J.d_2.S(v) }, this) as S
private fun J.p_2.text(s: String) = TextKt.Text(s, V.l_2.a, this)
private fun J.p_2.button(s: String, f: () -> Any?) = ButtonKt.Button(s, fn(f), V.l_2.a, this)
private fun J.p_2.field(s: S, hint: String, pw: Boolean = false) =
    TextFieldKt.TextField(s.value as String, StateSetter(s, 0), hint, pw, V.l_2.a, this)

@Suppress("UNCHECKED_CAST")
private suspend fun io(block: Any) = withContext(Dispatchers.IO, block as suspend CoroutineScope.() -> Any?)

private fun wifi(ctx: Context, msg: S, id: S, call: (IWifiHelper) -> String) = WifiBinder.bind(ctx, object : p3.c_2 {
    override fun a(h: Any?): Any {
        val r = runCatching { call(h as IWifiHelper) }.getOrElse { "ERR $it" }
        msg.value = r
        if (r.startsWith("OK ")) id.value = r.substring(3)
        return Unit
    }
})

/** The Settings tool: kind 0 lists the device settings, kinds 1 to 9 are their screens. */
class DeviceSettings(private val kind: Int) : p3.e_2 {
    override fun g(composer: Any?, changed: Any?): Any {
        val c = composer as J.p_2
        val ctx = c.l(AndroidCompositionLocals_androidKt.b) as MainActivity
        val scope = J.d_2.s(c)
        val msg = c.state("")
        when (kind) {
            0 -> {
                NAMES.forEachIndexed { i, (ar, en) -> c.button(tr(ar, en)) { ctx.open(tr(ar, en), DeviceSettings(i + 1)) } }
                // Back on the main screen asks again before leaving the app (CommandTask 0)
                val exit = c.state(ctx.viewModel.d.getBoolean("confirmExit", false))
                c.button((if (exit.value == true) "☑ " else "☐ ") + tr("تأكيد الخروج", "Confirm exit")) {
                    exit.value = exit.value != true
                    ctx.viewModel.d.edit().putBoolean("confirmExit", exit.value == true).apply()
                }
            }
            1 -> {
                val ssid = c.state(""); val pass = c.state(""); val sec = c.state("wpa2"); val hidden = c.state(false); val id = c.state("")
                c.field(ssid, "SSID")
                c.field(pass, tr("كلمة المرور", "Password"), true)
                c.button(tr("الحماية: ", "Security: ") + sec.value) { sec.value = SEC[(SEC.indexOf(sec.value) + 1) % 4] }
                c.button((if (hidden.value == true) "☑ " else "☐ ") + tr("شبكة مخفية", "Hidden network")) { hidden.value = hidden.value != true }
                c.button(tr("اتصال", "Connect")) { wifi(ctx, msg, id) { it.connect(ssid.value as String, pass.value as String, sec.value as String, hidden.value == true) } }
                c.field(id, tr("رقم الشبكة", "Network id"))
                c.button(tr("انسَ الشبكة", "Forget")) { wifi(ctx, msg, id) { it.forget((id.value as String).toIntOrNull() ?: -1) } }
                c.button(tr("فعّل الشبكة", "Enable")) { wifi(ctx, msg, id) { it.enable((id.value as String).toIntOrNull() ?: -1) } }
                c.button(tr("شغّل الواي فاي", "Turn Wi-Fi on")) {
                    scope.launch { msg.value = if (io(WifiDisabledCheck(2, null)) == true) "✓" else "✗ svc wifi enable" }
                }
            }
            2 -> {
                val cur = c.state(Settings.Global.getString(ctx.contentResolver, "private_dns_mode") ?: "off"); val busy = c.state(false); val host = c.state("")
                c.text(tr("الوضع الحالي: ", "Current mode: ") + cur.value)
                c.field(host, tr("اسم مزوّد DNS", "DNS provider hostname"))
                for ((m, ar, en) in listOf(Triple("auto", "تلقائي", "Auto"), Triple("off", "إيقاف", "Off"), Triple("hostname", "المزوّد", "Hostname")))
                    c.button(tr(ar, en), CommandTask(DnsOption(m, host.value as String), scope, cur, ctx, busy, msg, 7))
            }
            3 -> {
                val pw = c.state(""); val again = c.state(""); val err = c.state(null)
                c.field(pw, tr("الرمز السري", "Password"), true)
                c.field(again, tr("أعد الرمز", "Confirm password"), true)
                c.button(tr("احفظ الرمز", "Set password"), PasswordActionLambda(true, ctx, fn { err.value = tr("✓ انحفظ الرمز", "✓ Password saved") }, pw, again, err, 0))
                c.button(tr("تحقّق", "Check"), PasswordActionLambda(false, ctx, fn { err.value = tr("✓ الرمز صحيح", "✓ Password correct") }, pw, again, err, 0))
                (err.value as String?)?.let { c.text(it) }
            }
            4 -> {
                val learn = c.state(""); val found = c.state(null); val title = c.state(""); val paired = c.state(null)
                SettingsHelpContent(ComposeParams(Palette(c0.q_2.a, c0.q_2.a), c0.q_2.a), scope, ctx, learn, 1).f(t.y_2.b, c, 0)
                // Scan results come to the receiver this effect registers while the screen shows.
                J.d_2.b(ctx, DispatchLambda(found, title, paired, ctx), c)
                c.button(tr("ابحث عن أجهزة", "Scan for devices")) {
                    if (android.os.Build.VERSION.SDK_INT >= 31 && ctx.checkSelfPermission(android.Manifest.permission.BLUETOOTH_SCAN) != android.content.pm.PackageManager.PERMISSION_GRANTED) ctx.requestPermissions(arrayOf(android.Manifest.permission.BLUETOOTH_SCAN, android.Manifest.permission.BLUETOOTH_CONNECT), 0)
                    title.value = if (runCatching { BluetoothAdapter.getDefaultAdapter().startDiscovery() }.getOrDefault(false))
                        tr("جارٍ البحث…", "Searching…") else tr("ما قدرنا نبدأ البحث", "Couldn't start the search")
                }
                c.text(title.value as String)
                // A found device bonds when pressed; ✓ marks the paired one.
                (found.value as List<*>?)?.forEach { d -> d as KeyedLabel
                    c.button((if (paired.value == d.key) "✓ " else "") + d.label) { runCatching { BluetoothAdapter.getDefaultAdapter().getRemoteDevice(d.key).createBond() } }
                }
            }
            5 -> {
                val lock = c.state(null); val pw = c.state(""); val err = c.state(null)
                val hash = Prefs.of(ctx).getString("pw_hash", null)
                val inputs = runCatching { (ctx.getSystemService(Context.TV_INPUT_SERVICE) as TvInputManager).tvInputList }.getOrNull().orEmpty()
                for (i in inputs.filter { it.type == TvInputInfo.TYPE_HDMI }) {
                    val port = HdmiPort(i.id, i.loadLabel(ctx).toString())
                    val lt = LockTarget(ctx, port.portId)
                    val go = DispatchRunnable(ctx, port, msg, 12)
                    c.button(port.label) {
                        if (!ctx.getSharedPreferences("sul_locks", 0).contains("lock:" + port.portId)) go.invoke()
                        else { lock.value = lt; DispatchRunnable(lt, a0.q_2(), go, 0).invoke() }
                    }
                    if (hash != null) c.button("🔒 " + port.label, DispatchRunnable(lt, hash, port.label, 1))
                }
                if (inputs.isEmpty()) c.text(tr("ما في مداخل HDMI", "No HDMI inputs"))
                val lt = lock.value as LockTarget?
                if (lt?.prompt?.value != null) {
                    c.text(lt.prompt.value as String)
                    c.field(pw, "", true)
                    c.button("OK", PasswordActionLambda(false, ctx, fn { lt.prompt.value = null; lt.onUnlock.invoke() }, pw, pw, err, 0))
                    c.button(tr("إلغاء", "Cancel"), TaskRunner(lt.focus, 5, lt.prompt))
                    (err.value as String?)?.let { c.text(it) }
                }
            }
            6 -> {
                val size = c.state(TouchOverlay.loadMenuSize(ctx)); val menu = c.state(false); val close = c.state(fn { menu.value = false })
                val f = J.d_2.r(fn { a0.q_2() }, c) as a0.q_2
                val int = { J.d_2.r(fn { J.d_2.T(0) }, c) as J.g0_2 }
                // Mode 0 is the first page (panel 1: the swipes), 1 the moves, 2 the saved position, 3 saving it, 4 the picked one.
                val mode = int(); val panel = int(); val picked = c.state(null); val note = c.state(false)
                val pos = "${TouchOverlay.cursorX.toInt()},${TouchOverlay.cursorY.toInt()}"
                when (mode.k()) {
                    0 -> if (panel.k() == 1) {
                        c.button(tr("سحب لأعلى", "Swipe up")) { TouchOverlay.swipe(ctx, -0.3f) }
                        c.button(tr("سحب لأسفل", "Swipe down")) { TouchOverlay.swipe(ctx, 0.3f) }
                    } else {
                        c.button(tr("تحريك المؤشر", "Move the cursor")) { mode.l(1) }
                        c.button(tr("السحب", "Swipes")) { panel.l(1) }
                        ButtonKt.Button(tr("حجم المؤشر: ", "Cursor size: ") + size.value, fn { menu.value = true }, androidx.compose.ui.focus.a_2.b(V.l_2.a, f), c)
                        // A picked size gives the focus back to the size button, then closes the menu.
                        if (menu.value == true) {
                            for (i in 0..2) c.button(tr("الحجم ", "Size ") + i, DispatchRunnable(V.l_2.a, f, J.d_2.S(fn { size.value = i; TouchOverlay.saveMenuSize(i, ctx) }), close))
                            c.button(tr("إغلاق", "Close"), DispatchRunnable(scope, menu, f))
                        }
                        c.button(tr("إخفاء المؤشر", "Hide cursor")) { TouchOverlay.removeOverlay() }
                        c.button(tr("إذن الظهور فوق التطبيقات", "Overlay permission")) {
                            TouchOverlay.ensureOverlayPermission(ctx)
                            if (!Settings.canDrawOverlays(ctx)) { note.value = true; ctx.startActivity(Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + ctx.packageName))) }
                        }
                        if (note.value == true) c.text(tr("اسمح بالظهور فوق التطبيقات ثم ارجع", "Allow display over other apps, then come back"))
                    }
                    1 -> {
                        for ((l, dx, dy) in MOVES) c.button(l) { TouchOverlay.moveCursor(ctx, dx, dy) }
                        c.button(tr("نقرة", "Tap")) { TouchOverlay.tap(ctx) }
                        c.button(tr("الموضع المحفوظ", "Saved position")) { mode.l(2) }
                    }
                    2 -> {
                        c.button(tr("احفظ الموضع", "Save position")) { mode.l(3) }
                        CursorBook.key()?.let { k -> c.button("📍 $k") { picked.value = k; mode.l(4) } }
                    }
                    3 -> c.button(tr("احفظ ", "Save ") + pos) {
                        TaskRunner(ctx, 20, CursorState(pos, pos)).invoke()
                        msg.value = CursorBook.key() ?: ""
                        mode.l(2)
                    }
                    else -> (picked.value as String?)?.let { k ->
                        val (x, y) = k.split(",").map { it.toFloat() }
                        c.button(tr("روح للموضع ", "Go to ") + k) { TouchOverlay.moveCursor(ctx, x - TouchOverlay.cursorX, y - TouchOverlay.cursorY) }
                        c.button(tr("احذف الموضع", "Forget position")) { TaskRunner(ctx, 21, KeyedLabel(k, k)).invoke(); msg.value = ""; picked.value = null; mode.l(2) }
                    }
                }
                c.button(tr("رجوع", "Back"), CommandTask(fn { ctx.onBackPressed() }, mode, picked, menu, panel, note))
            }
            // the notice shown last (a match alert) until it is dismissed
            7 -> (Notifier.shown.value as Dismissal?)?.let { c.text(it.text); c.button(tr("تجاهل", "Dismiss"), DispatchRunnable(ctx, it, Notifier.shown, 10)) }
            8 -> {
                val name = c.state(""); val started = c.state(false)
                c.field(name, tr("اسم صاحب الشهادة", "Certificate holder"))
                c.button(tr("أنشئ صفحة الشهادة", "Make the certificate page")) {
                    val now = System.currentTimeMillis()
                    TaskRunner(StreamSource(name.value as String, "", "N-" + now / 1000, now, emptyList()), 4, started).invoke()
                    msg.value = if (started.value == true) "" else tr("✗ ما في شبكة أو المنفذ 8093 مشغول", "✗ No network, or port 8093 is taken")
                }
                StreamState.url.value?.let { c.text(it); ImageKt.Image(StreamState.qr.value, "QR", V.l_2.a, c) }
            }
            else -> {
                val status = c.state(null); val busy = c.state(false); val report = c.state(null); val cmd = c.state("")
                // Polled every 10 s while the screen shows: the scope ends when it leaves.
                @Suppress("UNCHECKED_CAST")
                J.d_2.r(fn { scope.launch { StatusPoller(ctx).poll(status as J.p0_2<Map<String, String>>) } }, c)
                (status.value as Map<*, *>?)?.forEach { (k, v) -> c.text("$k: $v") }
                c.button(tr("تقرير الجهاز", "Device report"), CommandTask(ScreenHost("device"), scope, busy, ctx, report, a0.q_2(), 6))
                (report.value as String?)?.let { c.text(it) }
                c.field(cmd, tr("أمر shell", "Shell command"))
                c.button(tr("شغّل", "Run")) { scope.launch { msg.value = io(SourceLoader(Source(cmd.value as String), null)) ?: "✗" } }
            }
        }
        (msg.value as String).let { if (it.isNotEmpty()) c.text(it) }
        return Unit
    }
}
