package app.core;

/** The main screen's mode: TV is the normal one, EDIT the layout editing. */
public enum ScreenMode {
    TV,
    EDIT
}
