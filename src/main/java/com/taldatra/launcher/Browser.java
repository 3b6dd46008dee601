/*
 * Exposes WebUtils.entries as Browser.items; both names refer to the same list object.
 */
package com.taldatra.launcher;

import java.util.List;

public final class Browser {
    public static final List<String> items = WebUtils.entries;

    private Browser() {
    }
}
