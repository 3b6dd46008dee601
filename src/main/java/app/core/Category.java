/*
 * Holds one named group of entries within a section. CatalogRepository fills its items list in
 * place, and toString returns only the name.
 */
package app.core;

import com.taldatra.launcher.Entry;

import java.util.ArrayList;
import java.util.List;

/** A playlist group in one section; items: Entry(url, title). */
public final class Category {
    public final String name;
    public final ListUtils section;
    public final List<Entry> items = new ArrayList<>();

    public Category(String name, ListUtils section) {
        this.name = name;
        this.section = section;
    }

    @Override
    public String toString() {
        return name;
    }
}
