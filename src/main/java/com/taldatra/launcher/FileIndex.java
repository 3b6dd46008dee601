package com.taldatra.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The files the file manager lists; revision goes up when they change on disk. */
public final class FileIndex {
    public static final List<Object> files = new CopyOnWriteArrayList<>();
    public static final J.g0_2 revision = J.d_2.T(0);

    public static void setRevision(int value) {
        revision.l(value);
    }
}
