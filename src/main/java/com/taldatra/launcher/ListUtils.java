package com.taldatra.launcher;

import java.util.Collections;
import java.util.Set;

public final class ListUtils {
    /** The origin rules of a document-start script: "*" is every origin. */
    public static Set<String> of(String rule) { return Collections.singleton(rule); }
}
