package com.taldatra.launcher;

/** A sports match: the two teams, its kick-off time (ms) and the label stored for it, if any. */
public final class Match {
    public final String home;
    public final String away;
    public final long start;
    public final String label;

    public Match(String home, String away, long start, String label) {
        this.home = home;
        this.away = away;
        this.start = start;
        this.label = label;
    }
}
