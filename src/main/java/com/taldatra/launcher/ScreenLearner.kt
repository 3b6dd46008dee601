package com.taldatra.launcher

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.CompletableDeferred

/** Learns which system screen opens for a kind ("bluetooth", "network") and opens it again later. */
object ScreenLearner {
    @Volatile private var pending: CompletableDeferred<ComponentName>? = null

    suspend fun capture(): ComponentName {
        val d = CompletableDeferred<ComponentName>()
        pending = d
        try { return d.await() } finally { if (pending === d) pending = null }
    }

    /** Called by the accessibility service for every window that comes to the screen. */
    @JvmStatic fun offer(ctx: Context, c: ComponentName) {
        val d = pending ?: return
        if (c.packageName == ctx.packageName) return
        // Only activities count: panels and dialogs open windows of other classes.
        if (runCatching { ctx.packageManager.getActivityInfo(c, 0) }.isFailure) return
        d.complete(c)
    }

    @JvmStatic fun save(ctx: Context, kind: String, c: ComponentName) =
        ctx.getSharedPreferences("sul_tv_screens", Context.MODE_PRIVATE).edit().putString(kind, c.flattenToString()).apply()

    @JvmStatic fun open(ctx: Context, kind: String, fallbackAction: String): Boolean {
        val learned = ctx.getSharedPreferences("sul_tv_screens", Context.MODE_PRIVATE).getString(kind, null)
            ?.let { ComponentName.unflattenFromString(it) }
        val intents = listOfNotNull(learned?.let { Intent().setComponent(it) }, Intent(fallbackAction))
        return intents.any { i ->
            runCatching { ctx.startActivity(i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)) }.isSuccess
        }
    }
}
