/*
 * Exercises the file tools, the APK list and the app list on Robolectric's external storage. file
 * creates files of a given size, files opens a folder in the Files tool, and fetch follows the
 * http link shown on screen to the same port on loopback, optionally uploading a body. Tests that
 * start background work poll the screen text in short sleeps until the expected line appears.
 */
package com.taldatra.launcher;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.net.Uri;
import android.view.*;
import android.widget.EditText;
import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.zip.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class FileToolsTest {
    final File root = android.os.Environment.getExternalStorageDirectory();

    File file(String path, long size) throws Exception {
        File f = new File(root, path);
        f.getParentFile().mkdirs();
        // setLength gives the file its size without writing data, which is all the size-based
        // checks need.
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(size);
        }
        return f;
    }

    static Screen files(String folder) {
        return new Screen().press("Tools").press("Files").press(folder + "/");
    }

    // The link names this machine's LAN address; the test asks the same port on 127.0.0.1.
    static byte[] fetch(Screen s, String path, byte[] body) throws Exception {
        String link = s.text().replaceAll("(?s).*(http://\\S+).*", "$1");
        URL u = new URL(link);
        // Appends path to the link's path and query, so "" fetches the link itself and
        // "?name=up.txt" names an upload.
        HttpURLConnection c = (HttpURLConnection) new URL("http", "127.0.0.1", u.getPort(), u.getFile() + path).openConnection();
        // setDoOutput switches HttpURLConnection from GET to POST, sending body as the upload.
        if (body != null) {
            c.setDoOutput(true);
            try (OutputStream o = c.getOutputStream()) {
                o.write(body);
            }
        }
        try (InputStream in = c.getInputStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Same depth-first search as BrowserScreenTest.find, returning the first EditText, such as the
     * new-folder name field.
     */
    static EditText field(View v) {
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText e = field(((ViewGroup) v).getChildAt(i));
            if (e != null) return e;
        }
        return v instanceof EditText ? (EditText) v : null;
    }

    @Test
    public void sharedFolderListsItsFilesAndTakesAnUploadAnUnwritableOneIsRefused() throws Exception {
        file("share/a b.txt", 3);
        Screen s = files("share").press("Share folder");
        // The space in the file name is percent-encoded in the listing.
        assertTrue(new String(fetch(s, "", null)).contains("a%20b.txt"));
        fetch(s, "?name=up.txt", "sent".getBytes());
        assertEquals("sent", Files.readString(new File(root, "share/up.txt").toPath()));
        // The folder is opened first and deleted afterwards, so sharing it fails as not writable.
        new File(root, "gone").mkdir();
        s = files("gone");
        new File(root, "gone").delete();
        assertTrue(s.press("Share folder").text().contains("✗ ما نقدر نكتب في هذا المجلد"));
    }

    @Test
    public void pickedFilesShareAsAFileOrABundleAreCopiedAndDeleted() throws Exception {
        Files.writeString(file("pick/one.txt", 0).toPath(), "1");
        file("pick/two.txt", 2);
        new File(root, "dest").mkdir();
        Screen s = files("pick").press("one.txt").press("Pick").press("Share picked");
        // A single picked file is shared under /s/, then six digits, then its name.
        assertTrue(s.text().matches("(?s).*/s/\\d{6}/one\\.txt\n.*"));
        assertEquals("1", new String(fetch(s, "", null)));
        String page = new String(fetch(s.press("two.txt").press("Pick").press("Share picked 2"), "", null));
        // Two picked files are served as one page listing each file under its index.
        assertTrue(page, page.contains("0/one.txt") && page.contains("1/two.txt"));
        s.press("Up").press("dest/").press("Copy picked here");
        // Copying runs in the background; this waits up to five seconds for the "2 / 2" progress.
        for (int i = 0; i < 250 && !s.text().contains("2 / 2"); i++) Thread.sleep(20);
        assertTrue(new File(root, "dest/two.txt").isFile());
        s.press("Up").press("pick/");
        // Deleting the picked files must raise the index revision exactly once.
        int revision = FileIndex.revision.k();
        String left = s.press("Delete picked").text();
        assertFalse(left, left.contains("one.txt") || new File(root, "pick/two.txt").exists());
        assertEquals(revision + 1, FileIndex.revision.k());
    }

    @Test
    public void mediaFilterKeepsLargeMediaAndANewFolderAppears() throws Exception {
        file("media/clip.mp4", 2000);
        // 1000 bytes is dropped while 2000 is kept, so the media filter's size cut lies between
        // them; the text file goes as well.
        file("media/tiny.mp4", 1000);
        file("media/notes.txt", 5000);
        String shown = files("media").press("Media only").text();
        assertTrue(shown.contains("clip.mp4") && !shown.contains("tiny.mp4") && !shown.contains("notes.txt"));
        Screen s = files("media").press("New folder");
        field(s.activity.getWindow().getDecorView()).setText("films");
        s.press("OK");
        for (int i = 0; i < 250 && !s.text().contains("films/"); i++) Thread.sleep(20);
        shown = s.text();
        // The new folder sorts before the files, and the count of 4 covers the folder and the
        // three files.
        assertTrue(shown, shown.indexOf("films/") < shown.indexOf("clip.mp4") && shown.contains("4 items"));
    }

    @Test
    public void apkUploadedFromThePhoneIsListedAndTheSwitchedOnTokenIsRequired() throws Exception {
        Screen s = new Screen().press("Tools").press("APKs").press("Access token").press("Upload from phone");
        // The access token switched on above must appear in the shared links.
        String token = (String) s.activity.app.token.getValue();
        fetch(s, "?name=up.apk", "apk".getBytes());
        assertTrue(s.text().contains("up.apk") && s.text().contains("/" + token + "/u/"));
        URL u = new URL(s.text().replaceAll("(?s).*(http://\\S+).*", "$1"));
        // The same path without its token segment answers 404.
        assertEquals(404, ((HttpURLConnection) new URL("http", "127.0.0.1", u.getPort(), u.getPath().substring(token.length() + 1)).openConnection()).getResponseCode());
    }

    @Test
    public void pickedApkIsListedSelectedAndDeleted() throws Exception {
        File apk = new File(root, "game.apk");
        try (ZipOutputStream z = new ZipOutputStream(new FileOutputStream(apk))) {
            z.putNextEntry(new ZipEntry("AndroidManifest.xml"));
        }
        Screen s = new Screen().press("Tools").press("APKs").press("Add from picker");
        ShadowActivity shadow = shadowOf(s.activity);
        // Answers the picker's request with the APK's file URI, as if the user had chosen it.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(apk)));
        for (int i = 0; i < 250 && !s.text().contains("game.apk"); i++) Thread.sleep(20);
        assertTrue(s.press("game.apk").text().contains("1 / 1"));
        s.press("Delete");
        // Delete removes the copy from the APK folder and its Install button from the screen.
        assertFalse(new File(DeviceToolsKt.apkDir(s.activity), "game.apk").exists() || s.text().contains("Install"));
    }

    @Test
    public void appsCanBeHiddenUnhiddenAndUninstalled() throws Exception {
        ComponentName app = new ComponentName("tv.demo", "tv.demo.Main");
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        pm.addActivityIfNotPresent(app);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(app, main);
        Screen s = new Screen().press("Apps").press("Hide");
        assertTrue(AppRegistry.hiddenPackages(s.activity).contains("tv.demo"));
        s.press("Unhide").press("Uninstall");
        // The uninstall outcome arrives as a toast; this polls up to six seconds, then expects the
        // failure text with the app still listed.
        for (int i = 0; i < 300 && ShadowToast.getTextOfLatestToast() == null; i++) Thread.sleep(20);
        assertTrue(s.text().contains("Hide") && ShadowToast.getTextOfLatestToast().startsWith("تعذّر الحذف: "));
    }
}
