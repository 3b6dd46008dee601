/*
 * Runs uninstallApp off the main thread, then clears the deleted flag. It shows one message when
 * the result text contains "Success" in any case, and otherwise a failure message cut to 80
 * characters. onDone is called last.
 */
package com.taldatra.launcher

import J.b0_2
import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ItemDeleter(
    private val context: Context,
    private val item: AppEntry,
    private val onDone: () -> Unit,
    private val deletedHolder: b0_2<Boolean>
) {
    suspend fun delete() {
        val r = withContext(Dispatchers.IO) { uninstallApp(item) }
        deletedHolder.value = false
        m0.c_2.S(context, if (r.second.contains("Success", ignoreCase = true))
            "تم حذف ${item.label}"
        else
            "تعذّر الحذف: ${r.second.take(80)}"
        )
        onDone()
    }
}
