package com.taldatra.launcher

/** What the player opens: address, title, Referer, extra headers and MIME (HLS, DASH or ""). */
data class StreamRequest(
    val url: String,
    val name: String,
    val referer: String?,
    val headers: Map<String, String>?,
    val mime: String,
)
