package com.taldatra.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class KeyedLabelTest {
    @Test
    public void comparesAndHashesByKeyAndLabel() {
        Set<KeyedLabel> set = new HashSet<>();
        set.add(new KeyedLabel("tv.app", "TV"));
        set.add(new KeyedLabel("tv.app", "TV"));
        set.add(new KeyedLabel("tv.app", "Other"));
        assertEquals(2, set.size());
        assertNotEquals(new KeyedLabel("a", "x"), new KeyedLabel("b", "x"));
        assertEquals("Item(key=tv.app, label=TV)", new KeyedLabel("tv.app", "TV").toString());
    }

    @Test(expected = NullPointerException.class)
    public void hashingANullFieldThrows() {
        new KeyedLabel(null, "x").hashCode();
    }
}
