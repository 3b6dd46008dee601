// Stand-in for library statics R8 merged under one short name: TextUnit sp (S) and Offset (j).
package m6;

public final class k_2 {
    /** Int.sp: TextUnitType.Sp (1) in the high 32 bits, the float bits below. */
    public static long S(int sp) { return (1L << 32) | (Float.floatToRawIntBits(sp) & 0xFFFFFFFFL); }

    public static long j(float x, float y) { return a.a_2.d(x, y); }
}
