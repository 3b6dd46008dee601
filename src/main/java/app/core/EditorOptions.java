package app.core;

public final class EditorOptions {
    // Back never switches edit mode off
    public final boolean readOnly;

    public EditorOptions(boolean readOnly) {
        this.readOnly = readOnly;
    }
}
