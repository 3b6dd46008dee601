package app.core;

/** The dialog or tool screen open over the main screen; Back closes it. */
public final class ActiveDialog {
    public final String title;
    public final String message;
    // the screen drawn in the dialog (g(composer, changed)), or null for a plain message
    public final p3.e_2 content;

    public ActiveDialog(String title, String message) {
        this(title, message, null);
    }

    public ActiveDialog(String title, String message, p3.e_2 content) {
        this.title = title;
        this.message = message;
        this.content = content;
    }
}
