package app.core;

/** The dialog or tool over the main screen; Back closes it. */
public final class ActiveDialog {
    public final String title;
    public final String message;
    // null: a plain message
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
