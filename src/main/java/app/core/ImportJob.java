/*
 * Coroutine body that copies each picked file, given either as a File or as a content Uri, into
 * env.dir under its last name segment, reporting through ImportState. For each file it sets the
 * status to the file's name, streams the bytes, and then passes the count done so far to progress.
 * At the end the status becomes a localized success or failure message. l builds a fresh copy for
 * a new completion, and g chains l and o, so o holds all the work.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import com.taldatra.launcher.Settings;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/** Copies the picked files into env.dir. */
public final class ImportJob extends i3.i_2 implements p3.e_2 {
    public final List files;
    public final Context context;
    public final Environment env;

    public ImportJob(List files, Context context, Environment env, g3.c_2 completion) {
        super(2, completion);
        this.files = files;
        this.context = context;
        this.env = env;
    }

    @Override
    public final g3.c_2 l(g3.c_2 completion, Object obj) {
        return new ImportJob(this.files, this.context, this.env, completion);
    }

    @Override
    public final Object o(Object obj) {
        o6.a_2.c0(obj);
        int done = 0;
        try {
            this.env.dir.mkdirs();
            for (Object f : this.files) {
                String name = f instanceof File ? ((File) f).getName() : String.valueOf(((Uri) f).getLastPathSegment());
                // Keeps only the text after the last '/': "dir/list.m3u" becomes "list.m3u", and a
                // name without '/' is unchanged because lastIndexOf returns -1.
                name = name.substring(name.lastIndexOf('/') + 1);
                ImportState.setStatus(name);
                // Try-with-resources closes both streams for each file even when the copy throws;
                // a file of the same name already in env.dir is overwritten.
                try (InputStream in = f instanceof File ? new FileInputStream((File) f) : this.context.getContentResolver().openInputStream((Uri) f);
                     OutputStream out = new FileOutputStream(new File(this.env.dir, name))) {
                    kotlin.io.ByteStreamsKt.copyTo(in, out, 8192);
                }
                ImportState.progress.l(++done);
            }
            ImportState.setStatus(Strings.localized("✓ تم الاستيراد", "✓ Imported"));
        } catch (IOException | RuntimeException e) {
            ImportState.setStatus(Strings.localized("تعذّر الاستيراد: ", "Import failed: ") + e.getMessage());
        } finally {
            // Runs on success and on failure alike: Settings.dirty is true only if at least one
            // file finished copying, and running is cleared.
            Settings.dirty = done > 0;
            ImportState.setRunning(false);
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((ImportJob) l((g3.c_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
    }
}
