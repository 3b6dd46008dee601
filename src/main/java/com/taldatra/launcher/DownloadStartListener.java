/*
 * When the WebView reports a download, passes the url, user agent, context and both states to an
 * ApkDownloader, which is handed with the scope to z3.w_2.r. Requests that arrive while the
 * file-name state holds a non-empty string are ignored.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.webkit.DownloadListener;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadStartListener implements DownloadListener {
    public DownloadStartListener(z3.u_2 scope, J.b0_2 fileNameState, Context context, J.b0_2 webViewState) {
        this.scope = scope;
        this.fileNameState = fileNameState;
        this.context = context;
        this.webViewState = webViewState;
    }

    public final z3.u_2 scope;

    public final J.b0_2 fileNameState;

    public final Context context;

    public final J.b0_2 webViewState;

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        // A null url throws here, before the file-name state is checked.
        Intrinsics.checkNotNull(url);
        // لا يبدأ تحميل جديد إلا إذا كانت الحالة فارغة
        if (((String) this.fileNameState.getValue()).length() <= 0) {
            z3.w_2.r(this.scope, null, null, new ApkDownloader(url, userAgent, this.context, this.fileNameState, this.webViewState), 3);
        }
    }
}
