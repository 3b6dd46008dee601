package app.core;

import java.util.List;

/** A converted list; code 0: converted. */
public final class ItemsResult {
    public final List items;

    public ItemsResult(int code, List items) {
        this.items = items;
    }
}
