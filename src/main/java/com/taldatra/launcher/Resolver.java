package com.taldatra.launcher;

import java.util.Collection;
import java.util.Collections;

/** Names of matches and the head of a link list. */
public final class Resolver {
    /** The candidate as a one-item list, to put in front of other links. */
    public static Collection keyOf(Candidate c) {
        return Collections.singletonList(c);
    }

    public static String labelOf(Match m) {
        return m.label == null || m.label.trim().isEmpty() ? null : m.label;
    }

    public static String resolveName(Match m, String time) {
        return m.home + " × " + m.away + " • " + time;
    }
}
