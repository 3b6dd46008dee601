package com.taldatra.launcher;

import java.io.File;

/** A row of the file browser. */
public final class FileEntry {
    public final File file;

    public FileEntry(File file) {
        this.file = file;
    }
}
