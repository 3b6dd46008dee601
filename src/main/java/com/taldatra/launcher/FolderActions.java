/*
 * Opens one entry of a file browser. A directory's children are sorted, wrapped as FileEntry rows,
 * stored in files under the directory's path and made the current path with an item count. A plain
 * file goes to dialogState instead, and focus.b() is called either way.
 */
package com.taldatra.launcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public final class FolderActions {
    public static void open(HashMap files, u.z_2 listState, z3.u_2 scope, J.b0_2 dialogState, J.b0_2 currentPath, J.b0_2 infoState, a0.q_2 focus, File item) {
        if (item.isDirectory()) {
            File[] kids = item.listFiles();
            List<FileEntry> rows = new ArrayList<>();
            // listFiles gives null when the folder can't be read, so rows stay empty and the count
            // reads 0.
            if (kids != null) {
                Arrays.sort(kids, (a, b) -> a.isDirectory() != b.isDirectory() ? (a.isDirectory() ? -1 : 1) : a.getName().compareToIgnoreCase(b.getName()));
                for (File f : kids) rows.add(new FileEntry(f));
            }
            files.put(item.getPath(), rows);
            currentPath.setValue(item);
            listState.scrollToItem(0);
            infoState.setValue(AppLocale.isEnglish() ? rows.size() + " items" : rows.size() + " عنصر");
        } else {
            dialogState.setValue(new FileEntry(item));
        }
        try {
            focus.b();
        } catch (IllegalStateException ignored) {
            // The list is not on screen.
        }
    }
}
