/*
 * Confirms the new-folder dialog. It closes the dialog and checks the name, then creates the
 * folder under the current path on the IO dispatcher. On success it stores the new directory,
 * reports it and bumps a version counter. On failure it only reports. A loading flag is set before
 * the background work and cleared when the work ends.
 */
package app.core;

import java.io.File;

/** The "new folder" dialog's confirm. */
public final class CreateFolderAction implements p3.c_2 {
    public final J.b0_2 dialogState, currentPath, infoState, created, loading;
    public final z3.u_2 scope;
    public final J.g0_2 version;

    public CreateFolderAction(J.b0_2 dialogState, z3.u_2 scope, J.b0_2 currentPath, J.b0_2 infoState, J.g0_2 version, J.b0_2 created, J.b0_2 loading) {
        this.dialogState = dialogState;
        this.scope = scope;
        this.currentPath = currentPath;
        this.infoState = infoState;
        this.version = version;
        this.created = created;
        this.loading = loading;
    }

    @Override
    public final Object a(Object name) {
        String n = ((String) name).trim();
        dialogState.setValue(null);
        // A name that is blank after trimming, or that contains a slash, is refused before any
        // work starts. This keeps the new folder a direct child of the current path.
        if (n.isEmpty() || n.contains("/")) {
            infoState.setValue(LocalizedText.pick("اسم المجلد غير صالح", "Invalid folder name"));
            return kotlin.Unit.INSTANCE;
        }
        loading.setValue(Boolean.TRUE);
        z3.w_2.r(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new p3.e_2() {
            @Override
            public Object g(Object s, Object c) {
                File dir = new File((File) currentPath.getValue(), n);
                // mkdirs also returns false when the folder already exists, so an existing name is
                // reported as a failure.
                boolean ok = dir.mkdirs();
                infoState.setValue(ok ? LocalizedText.pick("تم إنشاء المجلد", "Folder created") : LocalizedText.pick("تعذّر إنشاء المجلد", "Could not create the folder"));
                if (ok) created.setValue(dir);
                loading.setValue(Boolean.FALSE);
                // The version is bumped last, after created and loading are set.
                if (ok) version.l(version.k() + 1);
                return kotlin.Unit.INSTANCE;
            }
        }, 2);
        return kotlin.Unit.INSTANCE;
    }
}
