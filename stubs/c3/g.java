// Stand-in for kotlin.Pair: c = first, d = second.
package c3;

public final class g {
    public final Object c;
    public final Object d;

    public g(Object first, Object second) {
        this.c = first;
        this.d = second;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof g && java.util.Objects.equals(c, ((g) o).c) && java.util.Objects.equals(d, ((g) o).d);
    }

    @Override
    public int hashCode() { return java.util.Objects.hash(c, d); }

    @Override
    public String toString() { return "(" + c + ", " + d + ")"; }
}
