/*
 * Thirteen static settings holders, each made once at class load by J.d_2.S from its default and
 * shared by every reader in the process: the integer ones start at 0, the float ones at 1f, prefs3
 * at true, and prefs6 and prefs7 at false.
 */
package com.taldatra.launcher;

/** The player settings TaskRunner 12 applies, fs[1]..fs[13] in order; prefs2 the fixed quality (0 automatic). */
@SuppressWarnings("unchecked")
public final class PlayerUtils {
    public static final J.b0_2<Integer> prefs2 = J.d_2.S(0);
    public static final J.b0_2<Boolean> prefs3 = J.d_2.S(Boolean.TRUE);
    public static final J.b0_2<Integer> prefs4 = J.d_2.S(0);
    public static final J.b0_2<Float> prefs5 = J.d_2.S(1f);
    public static final J.b0_2<Boolean> prefs6 = J.d_2.S(Boolean.FALSE);
    public static final J.b0_2<Boolean> prefs7 = J.d_2.S(Boolean.FALSE);
    public static final J.b0_2<Integer> prefs8 = J.d_2.S(0);
    public static final J.b0_2<Float> prefs9 = J.d_2.S(1f);
    public static final J.b0_2<Integer> prefs10 = J.d_2.S(0);
    public static final J.b0_2<Float> prefs11 = J.d_2.S(1f);
    public static final J.b0_2<Float> prefs12 = J.d_2.S(1f);
    public static final J.b0_2<Integer> prefs13 = J.d_2.S(0);
    public static final J.b0_2<Integer> prefs14 = J.d_2.S(0);
}
