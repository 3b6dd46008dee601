package com.taldatra.launcher;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/** Runs shell commands as real processes; c is the exit code. */
public final class Shell {
    /** Processes still running, so a caller leaving early can see what is in flight. */
    public static final Set entries = Collections.synchronizedSet(new LinkedHashSet());

    public static final class Result {
        public final Integer c;
        public final String output;

        public Result(int code, String output) {
            this.c = code;
            this.output = output;
        }
    }

    public static Result run(String command) {
        return exec("sh", "-c", command);
    }

    public static Object load(String command) {
        Result r = run(command);
        return r.c == 0 ? r.output.trim() : null;
    }

    /** Starts argv with stderr merged into the output; 127 when it cannot start, 124 on a 60 s timeout. */
    static Result exec(String... argv) {
        Process p;
        try {
            p = new ProcessBuilder(argv).redirectErrorStream(true).start();
        } catch (Exception e) {
            return new Result(127, String.valueOf(e.getMessage()));
        }
        entries.add(p);
        try (InputStream in = p.getInputStream()) {
            p.getOutputStream().close();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            boolean done = p.waitFor(60, TimeUnit.SECONDS);
            if (!done) p.destroyForcibly();
            return new Result(done ? p.exitValue() : 124, out.toString("UTF-8"));
        } catch (Exception e) {
            p.destroyForcibly();
            return new Result(1, String.valueOf(e.getMessage()));
        } finally {
            entries.remove(p);
        }
    }
}
