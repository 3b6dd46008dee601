/*
 * Keeps undo actions last-in first-out in one static deque guarded by the class lock. pop undoes
 * the most recent push; on an empty stack it does nothing.
 */
package com.taldatra.launcher;

import java.util.ArrayDeque;

/** Undo entries of the open screens and edits. */
public final class BackStack {
    private static final ArrayDeque<p3.a_2> entries = new ArrayDeque<>();

    private BackStack() {
    }

    public static synchronized void push(p3.a_2 undo) {
        entries.push(undo);
    }

    public static synchronized int size() {
        return entries.size();
    }

    public static void pop() {
        p3.a_2 undo;
        synchronized (BackStack.class) {
            undo = entries.poll();
        }
        // The undo runs after the lock is released, so other threads can push or pop while it
        // executes.
        if (undo != null) {
            undo.b();
        }
    }
}
