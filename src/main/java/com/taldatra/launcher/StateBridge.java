package com.taldatra.launcher;

/** Hands a state's value from one screen to another: holder for Compose readers, current for plain code. */
public final class StateBridge {
    public static final J.j0_2 holder = J.d_2.S(null);
    public static volatile Object current;
}
