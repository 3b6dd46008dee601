package com.taldatra.launcher;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start command (README): presses each label of -Dpress ("back" for Back), printing the screen after each, until the app has finished. */
@RunWith(RobolectricTestRunner.class)
public class StartRun {
    @Test
    public void run() {
        Screen screen = new Screen();
        String shown = screen.text();
        System.out.println("== start\n" + shown);
        for (String label : System.getProperty("press", "").split(",")) {
            if (screen.activity.isFinishing()) {
                System.out.println("== the app has finished");
                break;
            }
            if (!label.trim().isEmpty()) {
                System.out.println("== " + label.trim() + "\n" + screen.press(label.trim()).text());
            }
        }
        assertTrue(shown.contains("Home"));
    }
}
