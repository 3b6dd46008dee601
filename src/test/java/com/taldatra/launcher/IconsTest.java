/*
 * Checks that Icons.buildIcon turns a name and an array of path strings into an icon with one path
 * entry per string, a 24-unit viewport and width, and the autoMirror flag passed through. The
 * second path's entry must hold null at index 1 and a 1.9 stroke width at index 3.
 */
package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IconsTest {
    @Test
    public void buildIconMakesOneStrokedOutlinePerPathString() {
        i0.f_2 icon = Icons.buildIcon("two", new String[]{"M4 4h16", "M4 12h16v8H4z"}, true);
        assertEquals("two", icon.name);
        assertEquals(24f, icon.viewportWidth, 0f);
        assertEquals(24f, icon.width, 0f);
        assertTrue(icon.autoMirror);
        assertEquals(2, icon.paths.size());
        Object[] path = icon.paths.get(1);
        assertNull(path[1]);
        assertEquals(1.9f, (Float) path[3], 0f);
    }
}
