/*
 * Runs a playlist import as a hand-written suspend state machine. It asks the repository for the
 * next URL, downloads it with DataLoader and hands the text back. This repeats until no URL is
 * left, and then the built playlist is published to the result state. Any failure is published to
 * the error state instead. The continuation's label records the position: 0 is a fresh start, and
 * 1 means the saved result is a finished download to feed back.
 */
package app.core;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

/** load: the compiled `suspend fun load(repository, resultState, errorState)`. */
public final class CatalogLoader {
    // parsing on Default; each download switches to IO
    public static final E3.c_2 dispatcher = new E3.c_2(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));

    private CatalogLoader() {
    }

    public static Object load(Object repositoryArg, Object resultState, Object errorState, g3.c_2 completion) {
        ResultContinuation c;
        // A continuation that is being resumed carries the sign bit in its label. It is reused
        // with the bit cleared. Otherwise a new one wraps the caller's completion.
        if (completion instanceof ResultContinuation && (((ResultContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            c = (ResultContinuation) completion;
            c.label -= Integer.MIN_VALUE;
        } else {
            c = new ResultContinuation(completion);
        }
        Object result = c.result;
        Object suspended = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // The states are attached to the repository only on the first entry, at label 0.
        if (c.label == 0) {
            c.repository = (CatalogRepository) repositoryArg;
            c.repository.resultState = (J.b0_2) resultState;
            c.repository.errorState = (J.b0_2) errorState;
        }
        try {
            while (true) {
                if (c.label == 1) {
                    o6.a_2.c0(result);
                    c.repository.accept((String) result);
                }
                String url = c.repository.next();
                if (url == null) {
                    c.repository.resultState.setValue(c.repository.result());
                    return kotlin.Unit.INSTANCE;
                }
                // The label is set before the call so that a resume after suspension enters the
                // accept branch with the downloaded text.
                c.label = 1;
                result = new com.taldatra.launcher.DataLoader(url).load(null, c);
                // When the download suspends, the marker is returned to the caller and the loop
                // picks up later through the continuation. Otherwise the text is accepted on the
                // next pass right away.
                if (result == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable t) {
            String msg = t.getMessage();
            // IllegalArgumentException messages are the repository's user-facing texts and are
            // shown as they are. Other failures get a localized prefix plus the message, or the
            // class name when the message is null.
            c.repository.errorState.setValue(t instanceof IllegalArgumentException ? msg
                    : Labels.localized("تعذّر التحميل: ", "Couldn't load: ") + (msg == null ? t.getClass().getSimpleName() : msg));
            return kotlin.Unit.INSTANCE;
        }
    }
}
