/*
 * Downloads an APK from the URL on the IO dispatcher, sending the WebView's cookies for that URL,
 * its current page as Referer and the user agent. A successful download goes on to installApk.
 * Progress, errors and install messages are written into the status holder as they happen. Three
 * seconds after the attempt ends, whether it succeeded or failed, the status is cleared to an
 * empty string.
 */
package com.taldatra.launcher

import J.b0_2
import android.content.Context
import android.webkit.CookieManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class ApkDownloader(
    private val url: String,
    private val userAgent: String?,
    private val context: Context,
    private val statusHolder: b0_2<String>,
    private val webViewHolder: b0_2<CustomWebView?>
) : p3.e_2 {
    // The coroutine block launched as (scope, continuation): runs download() on that continuation.
    override fun invoke(p1: Any?, p2: Any?): Any? = (suspend { download() } as (Any?) -> Any?)(p2)

    suspend fun download() {
        statusHolder.value = "الرجاء الانتظار…\nجاري التنزيل على الجهاز"
        // Each header is added only when it has a value, so a request may carry none of them.
        val headers = HashMap<String, String>().apply {
            val cookie = CookieManager.getInstance().getCookie(url).orEmpty()
            if (cookie.isNotBlank()) put("Cookie", cookie)
            webViewHolder.value?.url?.let { put("Referer", it) }
            if (!userAgent.isNullOrBlank()) put("User-Agent", userAgent)
        }
        val (apk, err) = withContext(Dispatchers.IO) {
            fetchApk(url, headers, context) { msg ->
                statusHolder.value = "الرجاء الانتظار…\n$msg"
            }
        }
        if (apk == null) { statusHolder.value = "✗ $err" }
        else {
            statusHolder.value = "الرجاء الانتظار…\nجاري فحص الملف"
            installApk(context, apk) { statusHolder.value = it }
        }
        delay(3000)
        statusHolder.value = ""
    }
}
