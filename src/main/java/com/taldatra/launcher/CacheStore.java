/*
 * One static map shared across the whole process; callers put and get entries by string key.
 */
package com.taldatra.launcher;

import java.util.HashMap;

public final class CacheStore {
    public static final HashMap<String, Object> entries = new HashMap<>();
}
