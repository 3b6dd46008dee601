package app.core;

/** The dialog open over the main screen; Back closes it. */
public final class ActiveDialog {
    public final String title;
    public final String message;

    public ActiveDialog(String title, String message) {
        this.title = title;
        this.message = message;
    }
}
