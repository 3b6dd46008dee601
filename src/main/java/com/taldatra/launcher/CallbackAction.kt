/*
 * Runs a settings button by mode. Mode 1 brings every league back to the list. Modes 2 and 3 wait
 * for the accessibility service to capture the next screen that opens and save it under
 * "bluetooth" or "network". Any other mode throws.
 */
package com.taldatra.launcher

import E3.c_2
import J.b0_2
import android.content.Context
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/** Settings buttons; mode 1: all leagues back, 2/3: learn the Bluetooth/network screens. */
class CallbackAction(
    private val scope: c_2,
    private val context: Context,
    private val messageState: b0_2<String>,
    private val mode: Int
) : p3.a_2 {
    override fun b(): Any {
        when (mode) {
            1 -> { Leagues.showAll(context); messageState.value = "رجعت كل البطولات للقائمة" }
            2 -> learn("bluetooth", "البلوتوث")
            3 -> learn("network", "الشبكة")
            else -> throw IllegalArgumentException("mode $mode")
        }
        return Unit
    }

    // the accessibility service sees the next screen that opens
    private fun learn(kind: String, name: String) {
        // Without a connected accessibility service nothing can be captured, so the user is asked
        // to enable it.
        if (AccessibilityHolder.service == null) {
            messageState.value = "فعّل خدمة SUL في إعدادات إمكانية الوصول أولاً"
            return
        }
        messageState.value = "افتح شاشة $name الآن من الإعدادات السريعة…"
        // The capture runs in scope so that b returns at once; the message is updated when it
        // ends.
        scope.launch {
            // The wait ends after 60 s with null, which reports that no screen opened within a
            // minute.
            val c = withTimeoutOrNull(60_000) { ScreenLearner.capture() }
            messageState.value = if (c == null) "✗ ما انفتحت شاشة خلال دقيقة" else {
                // Only a captured screen is saved; a timeout saves nothing.
                ScreenLearner.save(context, kind, c)
                "✓ انحفظت شاشة $name: ${c.flattenToShortString()}"
            }
        }
    }
}
