// Stand-in for an R8-outlined string concatenation: t(a, b) == a + b.
package C;

public final class j_2 {
    private j_2() {
    }

    public static String t(String a, String b) { return a + b; }
}
