package app.core;

import java.util.ArrayList;
import java.util.List;

/**
 * An entry of the tools list: its label and the screen it opens over the main screen. The screen
 * composable finds the MainActivity through the LocalContext.
 */
public final class Tool {
    public static final List ALL = new ArrayList();
    public final String arabic;
    public final String english;
    public final p3.e_2 screen;

    static {
    }

    public Tool(String arabic, String english, p3.e_2 screen) {
        this.arabic = arabic;
        this.english = english;
        this.screen = screen;
    }

    @Override
    public String toString() {
        return Localization.localized(arabic, english);
    }
}
