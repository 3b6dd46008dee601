package base;

/** True only while code requests focus, so focus-driven handlers can ignore that change. */
public final class Guard {
    public static volatile boolean active;

    private Guard() {
    }
}
