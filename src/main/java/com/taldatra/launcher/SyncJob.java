/*
 * Lists the folder named by the path state, passes its regular files to the media scanner and
 * raises FileIndex's revision by one. l copies the job with a new completion, and g runs that
 * copy's o with Unit, so each start works on a fresh instance.
 */
package com.taldatra.launcher;

import android.content.Context;
import android.media.MediaScannerConnection;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** Hands the files of the folder in the path state to the media scanner, then bumps the file index. */
public final class SyncJob extends i3.i_2 implements p3.e_2 {
    public final Context context;
    public final J.b0_2 path;

    public SyncJob(Context context, J.b0_2 path, g3.c_2 completion) {
        super(2, completion);
        this.context = context;
        this.path = path;
    }

    @Override
    public final g3.c_2 l(g3.c_2 completion, Object obj) {
        return new SyncJob(this.context, this.path, completion);
    }

    @Override
    public final Object o(Object obj) {
        o6.a_2.c0(obj);
        // listFiles gives null when the path is not a readable folder; then nothing is scanned,
        // yet the revision is still raised. Subfolders are not entered.
        File[] files = new File((String) this.path.getValue()).listFiles();
        List<String> paths = new ArrayList<>();
        if (files != null) for (File f : files) if (f.isFile()) paths.add(f.getAbsolutePath());
        if (!paths.isEmpty()) MediaScannerConnection.scanFile(this.context, paths.toArray(new String[0]), null, null);
        FileIndex.setRevision(FileIndex.revision.k() + 1);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SyncJob) l((g3.c_2) obj2, obj)).o(kotlin.Unit.INSTANCE);
    }
}
