/*
 * Writes readStatus into the holder every ten seconds until its coroutine is cancelled.
 */
package com.taldatra.launcher

import J.p0_2
import android.content.Context
import kotlinx.coroutines.delay

internal class StatusPoller(private val context: Context) {
    suspend fun poll(stateHolder: p0_2<Map<String, String>>) {
        while (true) {
            stateHolder.value = readStatus(context)
            delay(10_000)
        }
    }
}
