package com.taldatra.launcher;

import android.content.Context;

import java.io.File;

public final class Cache {
    private Cache() {
    }

    /** Where the icon shown for a stored file is cached (cache/entries/<name>.png); it goes with the file. */
    public static File entryFor(Context ctx, File file) {
        return new File(new File(ctx.getCacheDir(), "entries"), file.getName() + ".png");
    }
}
