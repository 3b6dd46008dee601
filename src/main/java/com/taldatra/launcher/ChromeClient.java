package com.taldatra.launcher;

import android.os.Handler;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;

/** Grants pages only protected (DRM) media. */
public final class ChromeClient extends WebChromeClient {
    public final BrowserSettings settings;
    public final Handler handler;

    public ChromeClient(BrowserSettings settings, Handler handler) {
        this.settings = settings;
        this.handler = handler;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        handler.post(() -> {
            for (String r : request.getResources()) {
                if (PermissionRequest.RESOURCE_PROTECTED_MEDIA_ID.equals(r) && settings.isDrmEnabled()) {
                    request.grant(new String[]{r});
                    return;
                }
            }
            request.deny();
        });
    }
}
