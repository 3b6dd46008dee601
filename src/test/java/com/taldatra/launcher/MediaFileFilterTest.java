package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Set;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MediaFileFilterTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();

    private File file(String name, long size) throws Exception {
        File f = dir.newFile(name);
        try (RandomAccessFile r = new RandomAccessFile(f, "rw")) {
            r.setLength(size);
        }
        return f;
    }

    @Test
    public void mode0KeepsMatchingFilesAbove1000Bytes() throws Exception {
        MediaFileFilter filter = new MediaFileFilter(0, Set.of("mp4", "mkv"));
        assertEquals(Boolean.TRUE, filter.a(file("clip.MP4", 1001)));
        assertEquals(Boolean.FALSE, filter.a(file("exact.mp4", 1000)));
        assertEquals(Boolean.FALSE, filter.a(file("notes.txt", 5000)));
    }

    @Test
    public void otherModesNeedMoreThan20000Bytes() throws Exception {
        MediaFileFilter filter = new MediaFileFilter(1, Set.of("apk"));
        assertEquals(Boolean.FALSE, filter.a(file("small.apk", 20000)));
        assertEquals(Boolean.TRUE, filter.a(file("app.apk", 20001)));
    }

    @Test
    public void directoriesAndNamesWithoutExtensionAreRejected() throws Exception {
        MediaFileFilter filter = new MediaFileFilter(0, Set.of("mp4", ""));
        assertEquals(Boolean.FALSE, filter.a(dir.newFolder("movie.mp4")));
        // no dot: the extension is "" and matches only an empty entry
        assertEquals(Boolean.TRUE, filter.a(file("README", 2000)));
        assertEquals(Boolean.FALSE, filter.a(new File(dir.getRoot(), "missing.mp4")));
    }
}
