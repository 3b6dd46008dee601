package com.taldatra.launcher

import a0.q_2
import android.app.ActivityManager
import android.content.Context
import android.net.Uri
import android.os.StatFs
import android.os.SystemClock
import android.provider.OpenableColumns
import kotlinx.coroutines.delay
import java.io.File
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.zip.ZipFile

fun apkDir(context: Context): File = File(context.filesDir, "apks").apply { mkdirs() }

fun copyApk(context: Context, uri: Uri): File? = runCatching {
    val shown = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
        ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
    var name = (shown ?: uri.lastPathSegment ?: "app").substringAfterLast('/')
    if (!name.endsWith(".apk", true)) name += ".apk"
    val dst = File(apkDir(context), name)
    context.contentResolver.openInputStream(uri)!!.use { inp -> dst.outputStream().use { inp.copyTo(it) } }
    val ok = runCatching { ZipFile(dst).use { it.getEntry("AndroidManifest.xml") != null } }.getOrDefault(false)
    if (ok) dst else { dst.delete(); null }
}.getOrNull()

fun pm(args: String): Pair<Int, String> {
    val cmd = "pm $args"
    val r = if (RootShell.isAvailable()) RootShell.run(cmd) else Shell.run(cmd)
    return Pair(r.c, r.output)
}

fun uninstallApp(app: AppEntry) = pm("uninstall " + app.packageName)

/** Focuses the newly added item once the reloaded list has been drawn. */
suspend fun scrollToNewItem(target: q_2) {
    delay(300)
    runCatching { target.b() }
}

fun readStatus(context: Context): Map<String, String> {
    val ip = runCatching {
        NetworkInterface.getNetworkInterfaces().toList().filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }.firstOrNull { it is Inet4Address }?.hostAddress
    }.getOrNull()
    val fs = StatFs(context.filesDir.path)
    val mem = ActivityManager.MemoryInfo()
    (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).getMemoryInfo(mem)
    val up = SystemClock.elapsedRealtime() / 60_000
    val gb = 1024.0 * 1024 * 1024
    return linkedMapOf(
        "ip" to (ip ?: "—"),
        "storage" to "%.1f / %.1f GB".format(fs.availableBytes / gb, fs.totalBytes / gb),
        "memory" to "${mem.availMem shr 20} / ${mem.totalMem shr 20} MB",
        "uptime" to "%d:%02d".format(up / 60, up % 60)
    )
}
