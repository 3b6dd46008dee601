/*
 * Loads url in view from a coroutine on scope and suspends until the waiter kept in waiter[0] is
 * resumed, then writes everything queued into log.
 */
package com.taldatra.launcher

import android.webkit.WebView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import java.util.concurrent.ConcurrentLinkedQueue

/** The waiter is resumed by WebViewClient once the page loaded. */
fun loadHidden(scope: CoroutineScope, view: WebView, url: String, queue: ConcurrentLinkedQueue<Any?>, waiter: Array<z3.l_2?>, log: J.b0_2<Any?>) = scope.launch {
    // The waiter is stored before loadUrl, so a fast load already finds it.
    suspendCancellableCoroutine<Any?> { waiter[0] = z3.l_2(it); view.loadUrl(url) }
    log.value = generateSequence { queue.poll() }.joinToString("\n")
}
