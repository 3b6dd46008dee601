package app.core;

/** The player session on screen and its cleanup. */
public final class SessionHolder {
    public static final J.j0_2 state = J.d_2.S(Boolean.FALSE);
    public static p3.a_2 disposer;

    private SessionHolder() {
    }
}
