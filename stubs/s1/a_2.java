// Stand-in for an R8-outlined string concatenation: d(a, n, b) == a + n + b.
package s1;

public final class a_2 {
    private a_2() {
    }

    public static String d(String a, int n, String b) { return a + n + b; }
}
