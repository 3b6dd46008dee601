package com.taldatra.launcher;

/** A flag shared between screens: holder for Compose readers, flag for plain code. */
public final class SharedState {
    public static final J.j0_2 holder = J.d_2.S(Boolean.FALSE);
    public static volatile Boolean flag = Boolean.FALSE;
}
