/*
 * Clamps floats and ints to a range, and compares two ints.
 */
package com.taldatra.launcher;

public final class MathUtils {
    public static float clamp(float value, float min, float max) {
        // min is applied last, so when min exceeds max the result is min: clamp(5, 10, 0) gives
        // 10.
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Int equality (KeyEventType.equals-impl0). */
    public static boolean intEquals(int a, int b) {
        return a == b;
    }
}
