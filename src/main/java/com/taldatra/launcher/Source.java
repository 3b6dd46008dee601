package com.taldatra.launcher;

/** A value read through the shell: value is the command whose output is loaded. */
public final class Source {
    public final String value;

    public Source(String value) {
        this.value = value;
    }
}
