package com.taldatra.launcher;

import android.accessibilityservice.AccessibilityService;

/** The connected accessibility service, or null. */
public final class AccessibilityHolder {
    public static volatile AccessibilityService service;

    private AccessibilityHolder() {
    }
}
