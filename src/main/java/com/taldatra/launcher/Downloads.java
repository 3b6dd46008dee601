package com.taldatra.launcher;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/** Files waiting to be downloaded or opened. */
public final class Downloads {
    public static final List<Object> queue = Collections.synchronizedList(new LinkedList<>());
}
