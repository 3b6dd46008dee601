/*
 * Holds one app-wide coroutine scope on the IO dispatcher under a SupervisorJob, so a failing
 * child does not cancel its siblings. cancelAll cancels the running children but keeps the scope
 * itself open for new launches.
 */
package com.taldatra.launcher;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;

/** The scope of background work (downloads, scans). */
public final class BackgroundJobs {
    public static final E3.c_2 scope = new E3.c_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));

    public static void cancelAll() {
        JobKt.cancelChildren(scope.getCoroutineContext(), null);
    }
}
