package com.taldatra.launcher;

public final class IndexedTask implements Runnable {
    public final int kind;

    public IndexedTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 7:
                // The cursor hides after 20 s without a move, tap or swipe.
                TouchOverlay.removeOverlay();
                return;
            default:
                throw new IllegalArgumentException("kind " + this.kind);
        }
    }
}
