package app.core

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.support.v4.media.session.b_2
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.media3.common.MimeTypes
import androidx.media3.common.TrackSelectionOverride
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import com.taldatra.launcher.AppLocale
import com.taldatra.launcher.BookmarkUpdate
import com.taldatra.launcher.Bookmarks
import com.taldatra.launcher.BrowserSettings
import com.taldatra.launcher.Cache
import com.taldatra.launcher.ChannelSource
import com.taldatra.launcher.ChannelState
import com.taldatra.launcher.CounterStore
import com.taldatra.launcher.CursorBook
import com.taldatra.launcher.CursorState
import com.taldatra.launcher.CursorStore
import com.taldatra.launcher.CustomWebView
import com.taldatra.launcher.KeyedLabel
import com.taldatra.launcher.LinkItem
import com.taldatra.launcher.LinkRef
import com.taldatra.launcher.ListEntry
import com.taldatra.launcher.Match
import com.taldatra.launcher.MatchHelpers
import com.taldatra.launcher.NetworkInfo
import com.taldatra.launcher.PlaybackSettings
import com.taldatra.launcher.PlayerControls
import com.taldatra.launcher.PlayerUtils
import com.taldatra.launcher.ShareHelper
import com.taldatra.launcher.SharedLink
import com.taldatra.launcher.StreamRequest
import com.taldatra.launcher.StreamTypeDetector
import kotlinx.coroutines.launch
import java.io.File
import java.math.BigInteger
import java.net.ServerSocket
import java.security.SecureRandom
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Runs one of several UI callbacks, chosen by [taskId], on [target] and [payload]. */
class TaskRunner(
    val target: Any?,
    val taskId: Int,
    val payload: Any?,
) : () -> Any {
    /**
     * Picks one branch by taskId, casts target and payload to the types that branch expects, and
     * always returns Unit. A wrong type throws ClassCastException. Any taskId outside 0 to 24
     * falls into the last branch, which treats payload as a LinkItem.
     */
    override fun invoke(): Any {
        when (taskId) {
            0 -> {
                // Converts the source items first, then hands the callback an ItemsResult with 0
                // as its first argument and the converted list.
                val list = MatchHelpers.toItems(payload as SourceItems)
                (target as Function1<Any?, *>).invoke(ItemsResult(0, list))
            }
            // Resets the controller with null before running the session's scheduler, so the
            // scheduler starts from the reset state.
            1 -> {
                (target as Controller).reset(null)
                (payload as Session).scheduler()
            }
            // Runs the target callback first, then the holder's action; swapping them changes
            // which side effect the action observes.
            2 -> {
                (target as Function0<*>).invoke()
                (payload as TaskHolder).action()
            }
            3 -> {
                // Track selection parameters are immutable, so they are copied with buildUpon,
                // changed on the builder and assigned back; editing without the final assignment
                // would have no effect.
                val player = target as ExoPlayer
                val builder = player.trackSelectionParameters.buildUpon()
                builder.b(2)
                builder.q = true
                player.trackSelectionParameters = builder.build()
                (payload as Function0<*>).invoke()
            }
            // Sets payload to true only when the server socket opened and every StreamState field
            // was filled; it stays false when there is no local IP or the port cannot be bound.
            4 -> {
                // Starts the local certificate page server; the link is valid for 15 minutes.
                val source = target as StreamSource
                var started = false
                // Resets shared StreamState before anything else, so a failed start does not leave
                // an earlier token, html or URL in place.
                StreamState.reset()
                val ip = NetworkInfo.localIp()
                if (ip != null) {
                    // A fixed port is used; if it is already bound, the constructor throws,
                    // runCatching gives null and the branch stops without starting a server.
                    val socket = runCatching { ServerSocket(8093) }.getOrNull()
                    if (socket != null) {
                        StreamState.serverSocket = socket
                        // 64 random bits printed in base 36 give a token of at most 13 characters,
                        // used as the only path segment of the served URL.
                        StreamState.token = BigInteger(64, SecureRandom()).toString(36)
                        val english = Localization.isEnglish()
                        // The Arabic tag with the latn numbering extension keeps the digits in the
                        // formatted date Latin while month names stay Arabic.
                        val df = SimpleDateFormat(
                            if (english) "MMMM d, yyyy • HH:mm" else "d MMMM yyyy • HH:mm",
                            if (english) Locale.US else Locale.forLanguageTag("ar-u-nu-latn")
                        )
                        val dateTxt = df.format(Date(source.time))
                        // Each entry becomes one table row string through EntryRowRenderer(0); the
                        // rows are joined with no separator and inserted after the header row.
                        val rows = source.entries.joinToString("", transform = EntryRowRenderer(0))
                        val lang = if (english) "en" else "ar"
                        val dir = if (english) "ltr" else "rtl"
                        val title = CommonUtils.localized("شهادة تقييم جودة بث 4K", "4K Stream Quality Certificate")
                        // The certificate number, grade label, holder and owner pass through b_2.E
                        // before insertion, while the localized fixed texts are appended as they
                        // are.
                        val number = b_2.E(source.certificateNo)
                        // The seal sits on the right for English (ltr) and on the left for Arabic
                        // (rtl), on the side opposite where text starts.
                        val sealSide = if (english) "right" else "left"
                        // When GradeScale has no label for the score, the grade shows as an empty
                        // string.
                        val gradeEnc = b_2.E(GradeScale.labelFor(source.score()) ?: "")
                        val holderName = b_2.E(source.holderName)
                        // The owner line is added only when owner has non-blank text; otherwise
                        // nothing is inserted after the holder name.
                        val holderLine = if (!source.owner.isBlank()) "<div class=\"own\">${b_2.E(source.owner)}</div>" else ""
                        val gradeWord = CommonUtils.localized("التقدير", "Grade")
                        val exp = CommonUtils.localized("تاريخ الإصدار", "Issued"); val certNo = CommonUtils.localized("رقم الشهادة", "Certificate No.")
                        // Builds the whole page in one pass: head and CSS, the seal with grade and
                        // score, title, holder, stats, scale line, channel table, footer with
                        // issue date and number, note, and a print button that the print media
                        // rule hides. The score is read through source.score() at each place it
                        // appears.
                        StreamState.html = StringBuilder().append("<!doctype html><html lang=\"").append(lang).append("\" dir=\"").append(dir).append("\"><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n").append("<title>").append(title).append(" — ").append(number).append("</title><style>\n").append("@page{size:A4;margin:10mm}*{box-sizing:border-box}body{margin:0;background:#0a1330;font-family:Georgia,'Times New Roman',serif;color:#f3ead2;padding:18px}\n").append(".cert{max-width:860px;margin:0 auto;background:linear-gradient(160deg,#0e1a3f,#081028);border:3px solid #c9a24a;padding:10px;border-radius:6px;-webkit-print-color-adjust:exact;print-color-adjust:exact}\n").append(".in{border:1.5px solid #e8c468;padding:30px 28px;position:relative}h1{font-size:28px;text-align:center;color:#e8c468;margin:6px 0 4px;letter-spacing:.5px}\n").append(".sub{text-align:center;color:#b9b2a0;font-size:13px;margin-bottom:22px}.who{text-align:center;font-size:24px;font-weight:bold;margin:6px 0}.own{text-align:center;color:#d8cfb6;font-size:15px}\n").append(".stats{display:flex;justify-content:center;gap:16px;margin:22px 0 10px}.st{border:1px solid #c9a24a66;border-radius:8px;padding:10px 18px;text-align:center}.st b{display:block;font-size:26px;color:#e8c468}\n").append(".seal{position:absolute;top:22px;").append(sealSide).append(":24px;width:104px;height:104px;border-radius:50%;border:3px double #e8c468;display:flex;flex-direction:column;align-items:center;justify-content:center;color:#e8c468;text-align:center;background:radial-gradient(#1c2a5a,#0b1534)}\n").append(".seal small{font-size:10px;letter-spacing:1px}.seal b{font-size:19px}table{width:100%;border-collapse:collapse;margin-top:16px;font-family:system-ui,sans-serif;font-size:12.5px}\n").append("th{color:#e8c468;border-bottom:1px solid #c9a24a;padding:7px 5px;text-align:start}td{padding:6px 5px;border-bottom:1px solid #ffffff14;color:#e9e3d2}tr.ok td{color:#fff}.low{color:#ff9f7a;font-weight:normal}\n").append(".foot{display:flex;justify-content:space-between;gap:12px;margin-top:20px;font-family:system-ui,sans-serif;font-size:12px;color:#b9b2a0}.note{margin-top:14px;font-family:system-ui,sans-serif;font-size:11.5px;color:#a49d8a;line-height:1.6}\n").append(".rules{font-family:system-ui,sans-serif;font-size:11.5px;color:#b9b2a0;text-align:center;margin-top:4px}button{display:block;margin:16px auto 0;padding:12px 26px;border:0;border-radius:24px;background:#c9a24a;color:#0a1330;font-size:16px;font-weight:bold}\n").append("@media print{body{padding:0;background:#fff}button{display:none}}@media(max-width:560px){.seal{position:static;margin:0 auto 10px}h1{font-size:22px}}</style></head><body>\n").append("<div class=\"cert\"><div class=\"in\"><div class=\"seal\"><small>SUL IP TV</small><b>").append(gradeEnc).append("</b><small>").append(source.score()).append(" × 4K</small></div>\n").append("<h1>").append(CommonUtils.localized("شهادة تقييم جودة بث 4K", "4K Stream Quality Certificate")).append("</h1><div class=\"sub\">").append(CommonUtils.localized("صادرة من تطبيق SUL IP TV", "Issued by the SUL IP TV app")).append("</div>\n").append("<div class=\"who\">").append(holderName).append("</div>").append(holderLine).append("\n")
                            .append("<div class=\"stats\"><div class=\"st\"><b>").append(source.score()).append("</b>").append(CommonUtils.localized("قناة 4K حقيقية مؤكدة", "verified true 4K channels")).append("</div><div class=\"st\"><b>").append(b_2.E(GradeScale.labelFor(source.score()) ?: "")).append("</b>").append(gradeWord).append("</div></div>\n")
                            .append("<div class=\"rules\">").append(CommonUtils.localized("المعايير: 5–9 ضعيف • 10–14 مقبول • 15–24 جيد • 25 فأكثر ممتاز (القنوات المكبّرة وغير المؤكدة لا تُحتسب)", "Scale: 5–9 Weak • 10–14 Acceptable • 15–24 Good • 25+ Excellent (upscaled and unverified channels don't count)")).append("</div>\n<table><tr><th>")
                            .append(CommonUtils.localized("القناة","Channel")).append("</th><th>").append(CommonUtils.localized("الدقة","Resolution")).append("</th><th>").append(CommonUtils.localized("معدل البت","Bitrate")).append("</th><th>").append(CommonUtils.localized("الترميز","Codec")).append("</th><th>").append(CommonUtils.localized("التصنيف","Class")).append("</th><th>").append(CommonUtils.localized("محتسبة","Counted")).append("</th></tr>")
                            .append(rows).append("</table>\n<div class=\"foot\"><span>").append(exp).append(": ").append(dateTxt).append("</span><span>").append(certNo).append(": ").append(number).append("</span></div>\n")
                            .append("<div class=\"note\">").append(CommonUtils.localized("هذه الشهادة نتيجة فحص تقني أجراه تطبيق SUL IP TV على البث وقت الفحص (الدقة الفعلية من الفيديو، ومعدل البت المقيس، وتحليل تفاصيل الصورة)، وقد تختلف النتائج في وقت آخر. ليست شهادة اعتماد رسمية ولا صادرة عن أي جهة خارجية.", "This certificate reflects a technical check SUL IP TV ran on the streams at the time of testing (actual video resolution, measured bitrate and image-detail analysis). Results may differ at another time. It is not an official accreditation and is not issued by any third party.")).append("</div>\n</div></div><button onclick=\"window.print()\">")
                            .append(CommonUtils.localized("طباعة / حفظ PDF", "Print / Save as PDF")).append("</button></body></html>").toString()
                        // The expiry time is set before the URL is published and before the
                        // coroutines start, so the expire task sees a deadline already in place.
                        StreamState.expiresAt = System.currentTimeMillis() + 900_000L
                        StreamState.url.value = "http://$ip:8093/${StreamState.token}"
                        // The QR is built from the URL value just stored, so it always matches the
                        // published link.
                        StreamState.qr.value = NetworkInfo.qr(StreamState.url.value)
                        // Serving and expiry run as separate coroutines on StreamState.scope and
                        // share the same socket.
                        StreamState.scope.launch { StreamState.serve(socket) }
                        StreamState.scope.launch { StreamState.expire(socket) }
                        started = true
                    }
                }
                (payload as MutableState<Boolean>).value = started
            }
            // Clears the state value at once, but requests focus only 150 ms later on the main
            // thread; a failure inside requestFocus is swallowed by runCatching.
            5 -> {
                (payload as MutableState<Any?>).value = null
                val m = target as FocusRequester
                Handler(Looper.getMainLooper()).postDelayed({ runCatching { m.requestFocus() } }, 150L)
            }
            6 -> {
                // Applies the update to the browser settings first, so the database flag read on
                // the next line already reflects it.
                val r = SettingsUpdate(28)
                val b = target as BrowserSettings
                b.update(r)
                // When no WebView is held, both the setting sync and the reload are skipped
                // through the safe calls.
                val vm = payload as MutableState<CustomWebView?>
                vm.value?.settings?.setDatabaseEnabled(b.isDatabaseEnabled())
                vm.value?.reload()
            }
            7 -> {
                val s1 = target as ChannelSource
                val s2 = payload as MutableState<StreamRequest?>
                // The detector result may be null; the conditions below then rely only on the mime
                // hint.
                val kind = StreamTypeDetector.detect(s1.url, s1.mimeHint)
                s2.value = StreamRequest(s1.url, s1.name, s1.referer, s1.headers,
                    mime = when {
                        // The && binds tighter than ||, so HLS is chosen when the detected kind
                        // contains HLS or the hint contains mpegurl in any case. This is tested
                        // before DASH, so it wins when both match.
                        kind != null && kind.contains("HLS") || s1.mimeHint.contains("mpegurl", true) -> MimeTypes.APPLICATION_M3U8
                        // With neither rule matching, the mime is left as an empty string.
                        kind == "DASH" || s1.mimeHint.contains("dash", true) -> MimeTypes.APPLICATION_MPD
                        else -> ""
                    })
            }
            // Publishes the target channel state, which may be null, into the observed state.
            8 -> (payload as MutableState<ChannelState?>).value = target as ChannelState?
            9 -> {
                (target as Function0<*>).invoke()
                ((payload as Pair<*, *>).second as Function0<*>).invoke()
            }
            10 -> {
                val p = target as ActivityResultLauncher<Array<String>>
                // Offers these MIME types in this order to the launcher. When launch throws, the
                // message is written into the payload state instead of raising the exception.
                runCatching { p.launch(arrayOf("application/vnd.android.package-archive","application/octet-stream","application/zip","*/*")) }
                    .onFailure { (payload as MutableState<String?>).value = "جهازك ما فيه مدير ملفات لاختيار الملف. استخدم الرفع من الجوال أو الرابط." }
            }
            // Deletes the file, then its cache entry, with failures there ignored, then increments
            // the shared counter so observers of it can notice the change.
            11 -> { val f = target as File; f.delete(); val q = payload as Context; runCatching { Cache.entryFor(q, f).delete() }; CounterStore.set(CounterStore.counter.intValue + 1) }
            12 -> {
                val fs = target as List<Any?>; val s = payload as BrowserSettings
                // fs is read by position, so its order and element types must match these casts
                // exactly.
                PlaybackSettings.prefs1 = fs[0] as Boolean
                // prefs2 takes fs[1] only when fs[0] is false; otherwise it is forced to 0.
                PlayerUtils.prefs2.value = if (!(fs[0] as Boolean)) fs[1] as Int else 0
                PlayerUtils.prefs3.value = fs[2] as Boolean
                val mode = fs[3] as Int
                // Mode 0 becomes 10 when the render mode is modern; any other mode is kept as
                // given.
                PlayerUtils.prefs4.value = if (mode == 0 && s.renderMode() == "modern") 10 else mode
                PlayerUtils.prefs5.value = fs[4] as Float
                PlayerUtils.prefs6.value = fs[5] as Boolean
                PlayerUtils.prefs7.value = fs[6] as Boolean
                PlayerUtils.prefs8.value = fs[7] as Int
                // Integer percentages are stored as fractions, for example 75 becomes 0.75; the
                // same applies to prefs11 and prefs12.
                PlayerUtils.prefs9.value = (fs[8] as Int) / 100f
                PlayerUtils.prefs10.value = fs[9] as Int
                PlayerUtils.prefs11.value = (fs[10] as Int) / 100f
                PlayerUtils.prefs12.value = (fs[11] as Int) / 100f
                PlayerUtils.prefs13.value = fs[12] as Int
                PlayerUtils.prefs14.value = fs[13] as Int
            }
            13 -> {
                // Uses the match's own alert hint when there is one, otherwise a long-press prompt
                // in the current app language.
                val hint = MatchHelpers.alertHint(payload as Match)
                    ?: if (AppLocale.isEnglish()) "Long-press to set an alert" else "اضغط مطوّل عشان ينبهك"
                (target as Function1<Any?, *>).invoke(hint)
            }
            14 -> (target as Function1<Any?, *>).invoke(payload as ListEntry?)
            15 -> { val p = payload as MutableState<Boolean>
                // Flips the muted state, then sets the player volume from the new state: 0 when
                // muted, 1 otherwise.
                p.value = !PlayerControls.muted(p)
                (target as ExoPlayer).volume = if (PlayerControls.muted(p)) 0f else 1f }
            16 -> { val group = target as Tracks.Group; val p = payload as ExoPlayer
                val builder = p.trackSelectionParameters.buildUpon()
                // Overrides selection with track 0 of the chosen group; the parameters must be
                // rebuilt and assigned back to take effect.
                builder.h(TrackSelectionOverride(group.mediaTrackGroup, 0))
                p.trackSelectionParameters = builder.build() }
            17 -> { val p = payload as MutableState<Boolean>
                // Toggles in memory first, then persists the new value under cont; apply writes in
                // the background.
                p.value = !p.value
                (target as SharedPreferences).edit().putBoolean("cont", p.value).apply() }
            // With a null WebView nothing happens; otherwise payload is the scroll position to
            // apply.
            18 -> (target as CustomWebView?)?.setScrollPosition(payload as Int)
            19 -> {
                (target as List<File>).forEach { it.delete() }
                CounterStore.set(CounterStore.counter.intValue + 1)
                val s = payload as MutableIntState
                CursorStore.update(s, s.intValue + 1)
            }
            // Saves the cursor state only when its key differs from the current key, otherwise
            // saves null.
            20 -> { val key = CursorBook.key(); val p = payload as CursorState
                CursorBook.save(target as Context, if (key != p.key) p else null) }
            21 -> { val p = payload as KeyedLabel
                CursorBook.remove(target as Context, p.key) }
            // Wraps the link in a BookmarkUpdate with 1 as its second argument and applies it to
            // the browser settings.
            22 -> { val r = BookmarkUpdate(payload as LinkRef, 1)
                (target as BrowserSettings).update(r) }
            23 -> { val url = (payload as SharedLink).url
                ShareHelper.share(target as Context, url) }
            24 -> (target as Function1<Any?, *>).invoke(payload as LinkItem?)
            else -> { val url = (payload as LinkItem).url
                Bookmarks.remove(target as Context, url) }
        }
        // The result carries no data; callers run this only for its side effects.
        return Unit
    }
}
