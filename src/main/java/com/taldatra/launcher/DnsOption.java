package com.taldatra.launcher;

/** A private DNS choice: mode "auto", "off", or any other for the provider at hostname. */
public final class DnsOption {
    public final String mode;
    public final String hostname;

    public DnsOption(String mode, String hostname) {
        this.mode = mode;
        this.hostname = hostname;
    }
}
