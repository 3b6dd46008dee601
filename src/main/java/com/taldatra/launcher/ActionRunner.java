/*
 * Bundles four different click handlers into one object. The constructor that is called sets kind
 * and stores its arguments in shared generic fields, and b() switches on kind to cast those fields
 * back and run the matching action. Kind 0 prepares a new-folder prompt, kind 1 opens a file entry
 * through FolderActions, kind 2 attaches player controls and resets the selection, and kind 3
 * moves a list selection or falls back to setting pending state. Each case casts the fields to
 * exactly what its own constructor stored, so changing a constructor's assignments means changing
 * the matching case too.
 */
package com.taldatra.launcher;

import android.view.View;

import androidx.media3.exoplayer.ExoPlayer;

import app.core.CreateFolderAction;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * إجراء نقر بأربعة أنواع: مربع اسم المجلد الجديد، فتح عنصر مجلد، تحديث المشغّل، والتنقّل في القائمة.
 */
public final class ActionRunner implements p3.a_2 {
    /**
     * Fields change meaning per kind: firstValue is the data store for kind 0, a0.q_2 for kind 1,
     * the corner for kind 2 and values for kind 3.
     */
    public final int kind;
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;
    public final Object scope;
    public final J.b0_2 dialogState;
    public final J.b0_2 nameState;
    public final J.b0_2 loadingState;

    public ActionRunner(J.b0_2 dialogState, z3.u_2 backgroundScope, J.b0_2 currentPath,
                        J.b0_2 infoState, J.g0_2 dataStore,
                        J.b0_2 runtimeState, J.b0_2 loadingState1, J.b0_2 pendingDialog) {
        kind = 0;
        this.dialogState = dialogState;
        this.scope = backgroundScope;
        this.nameState = currentPath;
        this.loadingState = infoState;
        this.firstValue = dataStore;
        this.secondValue = runtimeState;
        this.thirdValue = loadingState1;
        this.fourthValue = pendingDialog;
    }

    public ActionRunner(FileEntry openState, HashMap currentFiles,
                        u.z_2 treeState, z3.u_2 backgroundScope, J.b0_2 dialogState, J.b0_2 currentPath,
                        J.b0_2 infoState, a0.q_2 loadingState) {
        // The FileEntry itself is stored, and its file is read only when b() runs.
        kind = 1;
        this.secondValue = openState;
        this.thirdValue = currentFiles;
        this.fourthValue = treeState;
        this.scope = backgroundScope;
        this.dialogState = dialogState;
        this.nameState = currentPath;
        this.loadingState = infoState;
        this.firstValue = loadingState;
    }

    /**
     * In kind 2, scope holds selected and loadingState holds hidden.
     */
    public ActionRunner(ExoPlayer pipPlayer, View rootView,
                            J.b0_2 dialogState, J.b0_2 nameState, J.g0_2 corner,
                            J.g0_2 size, J.g0_2 selected, J.b0_2 hidden) {
        kind = 2;
        this.secondValue = pipPlayer;
        this.thirdValue = rootView;
        this.dialogState = dialogState;
        this.nameState = nameState;
        this.firstValue = corner;
        this.fourthValue = size;
        this.scope = selected;
        this.loadingState = hidden;
    }

    public ActionRunner(J.g0_2 values, J.g0_2 checked, J.b0_2 dialogState,
                            J.g0_2 isLoading, J.b0_2 nameState, J.b0_2 infoState,
                            J.b0_2 loadingState1, J.g0_2 currentPath) {
        kind = 3;
        this.firstValue = values;
        this.thirdValue = checked;
        this.dialogState = dialogState;
        this.fourthValue = isLoading;
        this.nameState = nameState;
        this.loadingState = infoState;
        this.secondValue = loadingState1;
        this.scope = currentPath;
    }

    @Override
    public final Object b() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0: {
            // The callback is built from seven of the states but is not run here. It becomes the
            // third element of a Triple, after the prompt title and an empty initial text, and
            // that Triple is written into the state held in fourthValue.
            CreateFolderAction createFolderCallback = new CreateFolderAction(this.dialogState, (z3.u_2) this.scope, this.nameState, this.loadingState, (J.g0_2) this.firstValue, (J.b0_2) this.secondValue, (J.b0_2) this.thirdValue);
            ((J.b0_2) this.fourthValue).setValue(new kotlin.Triple("اسم المجلد الجديد", "", createFolderCallback));
                return unit;
            }
            case 1: {
            File item = ((FileEntry) this.secondValue).file;
            FolderActions.open((HashMap) this.thirdValue, (u.z_2) this.fourthValue, (z3.u_2) this.scope, this.dialogState, this.nameState, this.loadingState, (a0.q_2) this.firstValue, item);
                return unit;
            }
            case 2: {
            ExoPlayer pipPlayer = (ExoPlayer) this.secondValue;
            View rootView = (View) this.thirdValue;
            J.g0_2 corner = (J.g0_2) this.firstValue;
            J.g0_2 size = (J.g0_2) this.fourthValue;
            // The controls are attached first, using dialogState and nameState together with
            // corner and size, before the selection and hidden state are changed.
            PlayerControls.attach(pipPlayer, rootView, this.dialogState, this.nameState, corner, size);
            // Selection goes to 0 on the state passed as selected, then hidden is set to FALSE.
            PlayerControls.setSelection((J.g0_2) this.scope, 0);
            this.loadingState.setValue(Boolean.FALSE);
                return unit;
            }
            default: {
            // Kind 3 takes the selection path only when values (firstValue) and checked
            // (thirdValue) hold the same number and the list in dialogState is not empty;
            // otherwise it falls through to the code below.
            if (((J.g0_2) this.firstValue).k() == ((J.g0_2) this.thirdValue).k()) {
                if (!((List) this.dialogState.getValue()).isEmpty()) {
                    int newIndex = ((J.g0_2) this.fourthValue).k();
                    // The target is the item before isLoading's value, clamped into the list. For
                    // example, with a list of 5, a value of 0 gives clamp(-1, 0, 4) = 0, and a
                    // value of 9 gives clamp(8, 0, 4) = 4.
                    int index = MathUtils.clamp(newIndex - 1, 0, ((List) this.dialogState.getValue()).size() - 1);
                    ListSelection.select(index, this.dialogState, this.nameState, this.loadingState, (J.b0_2) this.secondValue, (J.g0_2) this.thirdValue, (J.g0_2) this.scope);
                    return unit;
                }
            }
            ((J.g0_2) this.scope).l(((J.g0_2) this.fourthValue).k() - 1);
            ((J.b0_2) this.secondValue).setValue(Boolean.TRUE);
            ((J.g0_2) this.thirdValue).l(((J.g0_2) this.firstValue).k());
            return unit;
            }
        }
    }
}
