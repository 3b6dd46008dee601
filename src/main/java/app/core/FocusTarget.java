package app.core;

/** A list's focus: the requester on the row at the cursor. */
public final class FocusTarget {
    public final a0.q_2 requester = new a0.q_2();
}
