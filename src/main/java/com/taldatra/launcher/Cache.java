package com.taldatra.launcher;

import android.content.Context;

import java.io.File;

public final class Cache {
    private Cache() {
    }

    /** Where a stored file's icon is cached. */
    public static File entryFor(Context ctx, File file) {
        return new File(new File(ctx.getCacheDir(), "entries"), file.getName() + ".png");
    }
}
