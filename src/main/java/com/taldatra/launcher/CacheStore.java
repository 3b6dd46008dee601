package com.taldatra.launcher;

import java.util.HashMap;

/** In-memory cache of loaded values by key. */
public final class CacheStore {
    public static final HashMap<String, Object> entries = new HashMap<>();
}
