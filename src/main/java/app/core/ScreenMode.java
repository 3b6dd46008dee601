package app.core;

/** EDIT: layout editing. */
public enum ScreenMode {
    TV,
    EDIT
}
