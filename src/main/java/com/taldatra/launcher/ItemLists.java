package com.taldatra.launcher;

import java.util.ArrayList;
import java.util.List;

/** The lists shown on the launcher's screens. */
public final class ItemLists {
    public static final List<Object> items = new ArrayList<>();
}
