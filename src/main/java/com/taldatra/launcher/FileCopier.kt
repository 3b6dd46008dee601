/*
 * Copies the file at the Uri through copyApk on the IO dispatcher, keeping the busy flag raised
 * only while the copy runs, then reports the result in the status holder.
 */
package com.taldatra.launcher

import E3.c_2
import J.b0_2
import a0.q_2
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class FileCopier(
    private val busyFlag: b0_2<Boolean>,
    private val statusHolder: b0_2<String>,
    private val context: Context,
    private val uri: Uri,
    private val scope: c_2,
    private val model: q_2
) {
    suspend fun copy() {
        busyFlag.value = true; statusHolder.value = "جاري نسخ الملف…"
        val dst = withContext(Dispatchers.IO) { copyApk(context, uri) }
        busyFlag.value = false
        statusHolder.value = if (dst != null) "تمت إضافة ${dst.name} للقائمة تحت" else "✗ تعذّر قراءة الملف أو أنه مو APK"
        // The counter is bumped even when the copy fails; only a successful copy launches the
        // scroll to the new item in the given scope.
        CounterStore.set(CounterStore.counter.intValue + 1)
        if (dst != null) scope.launch { scrollToNewItem(model) }
    }
}
