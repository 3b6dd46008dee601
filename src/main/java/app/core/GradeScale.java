/*
 * Maps a count to a localized grade label: below 5 gives null, 5 to 9 Weak, 10 to 14 Acceptable,
 * 15 to 24 Good, and 25 or more Excellent.
 */
package app.core;

public final class GradeScale {
    private GradeScale() {
    }

    /** The grade for a count of true 4K channels. */
    public static String labelFor(int count) {
        if (count < 5) return null;
        if (count < 10) return CommonUtils.localized("ضعيف", "Weak");
        if (count < 15) return CommonUtils.localized("مقبول", "Acceptable");
        if (count < 25) return CommonUtils.localized("جيد", "Good");
        return CommonUtils.localized("ممتاز", "Excellent");
    }
}
