package com.taldatra.launcher;

/** Commands run as root through su; unavailable when there is no su or it refuses. */
public final class RootShell {
    private static volatile Boolean available;

    /** Checked once: "su -c id" must answer with uid=0. */
    public static boolean isAvailable() {
        Boolean a = available;
        if (a == null) {
            Shell.Result r = Shell.exec("su", "-c", "id");
            available = a = r.c == 0 && r.output.contains("uid=0");
        }
        return a;
    }

    public static Shell.Result run(String command) {
        if (!isAvailable()) return new Shell.Result(127, "su unavailable");
        return Shell.exec("su", "-c", command);
    }
}
