/*
 * Downloads an APK into the app cache and installs it through PackageInstaller. fetchApk streams
 * the URL to cacheDir/download.apk, reports progress as text, and checks that the result is a zip
 * holding AndroidManifest.xml; on every failure it deletes the file and returns an Arabic error
 * message instead. installApk copies that file into a new install session and commits it with a
 * broadcast PendingIntent for the action packageName + ".INSTALL_RESULT". It then suspends until
 * the continuation handed to InstallResultReceiver resumes, or until ten minutes pass.
 */
package com.taldatra.launcher

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInstaller
import android.os.Build
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.util.zip.ZipFile

/** (file, null) or (null, error). */
fun fetchApk(url: String, headers: HashMap<String, String>, context: Context, progress: (String) -> Unit): Pair<File?, String?> {
    // Every download reuses the same cache file name, so each call overwrites the previous APK.
    val out = File(context.cacheDir, "download.apk")
    try {
        val conn = URL(url).openConnection() as HttpURLConnection
        // Connecting may take at most 15 s, and each read may block for at most 30 s before it
        // throws into the catch below.
        conn.connectTimeout = 15000; conn.readTimeout = 30000
        headers.forEach { (k, v) -> conn.setRequestProperty(k, v) }
        // Reading responseCode opens the connection; any status outside 2xx ends the download with
        // the code in the message.
        if (conn.responseCode !in 200..299) return null to "فشل التنزيل: HTTP ${conn.responseCode}"
        // This is -1 when the server sends no length, which switches progress to megabyte counts.
        val total = conn.contentLengthLong
        conn.inputStream.use { input -> out.outputStream().use { o ->
            val buf = ByteArray(64 * 1024); var done = 0L; var shown = -1L
            // Copies in 64 KiB chunks until read returns -1 at end of stream.
            while (true) {
                val n = input.read(buf); if (n < 0) break
                o.write(buf, 0, n); done += n
                // With a known length, step counts twentieths, so each step is 5%. For example,
                // with total 10 MiB and done 2.5 MiB, step = 5, shown as 25%. Without a length,
                // step is the number of whole MiB read (done shr 20).
                val step = if (total > 0) done * 20 / total else done shr 20
                // The text goes out only when step changes, so progress fires at most about 21
                // times for a known length, not once per chunk.
                if (step != shown) { shown = step; progress(if (total > 0) "جاري التنزيل ${step * 5}%" else "جاري التنزيل ${done shr 20} MB") }
            }
        } }
    } catch (e: Exception) {
        // A partial file is removed so it is never mistaken for a finished download.
        out.delete(); return null to "فشل التنزيل: ${e.message ?: e.javaClass.simpleName}"
    }
    // an APK is a zip holding AndroidManifest.xml
    val ok = runCatching { ZipFile(out).use { it.getEntry("AndroidManifest.xml") != null } }.getOrDefault(false)
    // A file that cannot be opened as a zip counts as not an APK, because runCatching turns the
    // exception into false.
    if (!ok) { out.delete(); return null to "الملف ليس تطبيق APK" }
    return out to null
}

/**
 * Expects an APK such as the one fetchApk returns. It always calls status once, with the
 * installer's message, an error or a timeout text.
 */
suspend fun installApk(context: Context, apk: File, status: (String) -> Unit) {
    val installer = context.packageManager.packageInstaller
    // Any exception while creating, writing or committing becomes Pair(false, message), so status
    // still receives a text.
    val result = runCatching {
        val id = installer.createSession(PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
        installer.openSession(id).use { s ->
            s.openWrite("app.apk", 0, apk.length()).use { out -> apk.inputStream().use { it.copyTo(out) }; s.fsync(out) }
            val action = context.packageName + ".INSTALL_RESULT"
            // an unanswered confirmation ends after 10 minutes
            withTimeoutOrNull(600_000L) { suspendCancellableCoroutine<Any?> { cont ->
                val receiver = InstallResultReceiver(z3.g(cont), context)
                // From API 33, the receiver is registered with RECEIVER_NOT_EXPORTED. Older
                // versions use the two-argument form.
                if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
                else context.registerReceiver(receiver, IntentFilter(action))
                // If the wait is cancelled, for example by the ten-minute timeout, the receiver is
                // unregistered. runCatching absorbs the exception unregisterReceiver throws when
                // the receiver is already gone.
                cont.invokeOnCancellation { runCatching { context.unregisterReceiver(receiver) } }
                // The session id serves as the request code, so each session gets its own
                // PendingIntent. setPackage limits delivery to this app.
                val sender = PendingIntent.getBroadcast(context, id, Intent(action).setPackage(context.packageName),
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                s.commit(sender.intentSender)
            } } as Pair<*, *>?
        }
    }.getOrElse { Pair(false, "فشل التثبيت: ${it.message}") }
    // withTimeoutOrNull gives null on timeout, so a null result shows the timeout text.
    status(result?.second as String? ?: "انتهت مهلة التثبيت")
}
