// Stand-in for kotlin.Triple: c = first, d = second, e = third.
package c3;

public final class l_2 {
    public final Object c;
    public final Object d;
    public final Object e;

    public l_2(Object first, Object second, Object third) {
        this.c = first;
        this.d = second;
        this.e = third;
    }

    @Override
    public String toString() { return "(" + c + ", " + d + ", " + e + ")"; }
}
