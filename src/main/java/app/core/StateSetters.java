/*
 * Two static writers of an int: updateIndex calls l, and updateCount boxes the value into
 * setValue.
 */
package app.core;

/** Compiled delegated-property setters. */
public final class StateSetters {
    public static void updateIndex(J.g0_2 state, int value) {
        state.l(value);
    }

    public static void updateCount(J.b0_2 state, int value) {
        state.setValue(value);
    }
}
