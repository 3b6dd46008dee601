package app.core;

/** JSON array of {home, away, start (ms), label}. */
public final class SourceItems {
    public final String json;

    public SourceItems(String json) {
        this.json = json;
    }
}
