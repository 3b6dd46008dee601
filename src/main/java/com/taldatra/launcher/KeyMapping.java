package com.taldatra.launcher;

/** Android key code to the Compose Key value (the key code in the high 32 bits, as Key(nativeKeyCode)). */
public final class KeyMapping {
    public static long toKey(int keyCode) {
        return m0.a_2.o(keyCode);
    }
}
