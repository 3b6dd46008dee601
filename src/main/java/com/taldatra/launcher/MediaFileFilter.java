/*
 * Acts as a predicate over File values. It accepts regular files whose extension is in the given
 * set and whose size is above a threshold that depends on the mode. The extension is the text
 * after the last dot, or empty when there is no dot, and it is lowercased with Locale.ROOT, so the
 * set must hold lowercase entries without the dot.
 */
package com.taldatra.launcher;

import java.io.File;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * يقبل الملفات ذات الامتدادات المطلوبة: النوع 0 لأكبر من 1000 بايت، والآخر لأكبر من 20000 بايت.
 */
public final class MediaFileFilter implements p3.c_2 {
    public final int mode;

    public final Set extensions;

    public MediaFileFilter(int mode, Set set) {
        this.mode = mode;
        this.extensions = set;
    }

    @Override
    public final Object a(Object value) {
        int mode = this.mode;
        File file = (File) value;
        switch (mode) {
            case 0: {
                boolean matches = false;
                // Directories and paths that do not exist fail isFile, so the result is false
                // without the name or length being read.
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    // For example, "Clip.MP4" yields "mp4" and "archive.tar.gz" yields "gz".
                    String lowerCase = kotlin.text.StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // The length must be strictly greater than 1000 bytes, so a file of exactly
                    // 1000 bytes is rejected.
                    if (this.extensions.contains(lowerCase) && file.length() > 1000L) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
            }
            default: {
                boolean matches = false;
                if (file.isFile()) {
                    String name = file.getName();
                    Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                    String lowerCase = kotlin.text.StringsKt.substringAfterLast(name, '.', "").toLowerCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                    // Any mode other than 0 uses the higher threshold, again strictly greater,
                    // here 20000 bytes.
                    if (this.extensions.contains(lowerCase) && file.length() > 20000L) {
                        matches = true;
                    }
                }
                return Boolean.valueOf(matches);
            }
        }
    }

}
