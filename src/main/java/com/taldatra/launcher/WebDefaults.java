package com.taldatra.launcher;

import java.util.List;

/** The same helpers as WebUtils under the names the hidden page web view uses. */
public final class WebDefaults {
    public static final String documentStartScript = WebUtils.documentStartScript;
    public static final List<String> installedTypes = WebUtils.entries;

    public static String userAgent(String type) { return WebUtils.buildUserAgent(type); }
}
