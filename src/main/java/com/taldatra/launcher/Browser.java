package com.taldatra.launcher;

import java.util.List;

/** The browser's site types, as WebUtils.entries. */
public final class Browser {
    public static final List<String> items = WebUtils.entries;

    private Browser() {
    }
}
