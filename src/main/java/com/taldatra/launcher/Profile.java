package com.taldatra.launcher;

/** A saved playlist login: its name and server address. */
public final class Profile {
    public final String name;
    public final String url;

    public Profile(String name, String url) {
        this.name = name;
        this.url = url;
    }
}
