package com.taldatra.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The files picked in the file manager, in the order picked. */
public final class FilePicker {
    public static final List entries = new CopyOnWriteArrayList();
}
