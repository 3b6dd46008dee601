/*
 * Click handler bound to one category: calling b passes the stored category to onSelect and
 * returns Unit; the tag argument is not kept.
 */
package app.core;

/** Tags 9, 10: click on a category row. */
public final class ItemClickLambda implements p3.a_2 {
    public final p3.c_2 onSelect;
    public final Category category;

    public ItemClickLambda(p3.c_2 onSelect, Category category, int tag) {
        this.onSelect = onSelect;
        this.category = category;
    }

    @Override
    public Object b() {
        onSelect.a(category);
        return kotlin.Unit.INSTANCE;
    }
}
