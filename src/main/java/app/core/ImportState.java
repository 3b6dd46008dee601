/*
 * Shared state of the file import: a supervised scope on the IO dispatcher, observable running,
 * progress, total and status values, and the job handle. ImportJob updates status and progress for
 * each file and clears running when it finishes.
 */
package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** The running file import. */
public final class ImportState {
    public static final E3.c_2 scope = new E3.c_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
    public static final J.b0_2 running = J.d_2.S(Boolean.FALSE);
    public static final J.g0_2 progress = J.d_2.T(0);
    public static final J.g0_2 total = J.d_2.T(0);
    public static final J.b0_2 status = J.d_2.S("");
    public static z3.T_2 job;

    public static void setRunning(boolean value) {
        running.setValue(value);
    }

    public static void setStatus(String value) {
        status.setValue(value);
    }
}
