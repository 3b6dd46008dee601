/*
 * Keeps the resumed result and a label for CatalogLoader.load; o sets label's top bit and
 * re-enters load with null arguments and this object.
 */
package app.core;

public final class ResultContinuation extends i3.c_2 {

    public CatalogRepository repository;
    public int label;
    public Object result;

    public ResultContinuation(g3.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return CatalogLoader.load(null, null, null, this);
    }
}
