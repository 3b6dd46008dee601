package com.taldatra.launcher;

/** The shape of the marks on cached items. */
public final class Caches {
    public static final c0.E marker = y.g.b(4f);
}
