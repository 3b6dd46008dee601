package com.taldatra.launcher;

/** Opens screen number kind (19 the file list) on the app state once it is dispatched. */
public final class DeferredAction implements p3.c_2 {
    public final int kind;

    public DeferredAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object a(Object obj) {
        ((AppState) obj).screen.l(this.kind);
        return kotlin.Unit.INSTANCE;
    }
}
