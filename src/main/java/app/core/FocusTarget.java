package app.core;

/** Focus handle of a list: the requester put on the row at the cursor. */
public final class FocusTarget {
    public final a0.q_2 requester = new a0.q_2();
}
