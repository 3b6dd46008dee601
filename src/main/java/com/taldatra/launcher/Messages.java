/*
 * Turns package installer failure texts into Arabic messages for the user.
 */
package com.taldatra.launcher;

/** The package installer's failure messages as the user reads them. */
public final class Messages {
    public static String format(String message) {
        // Upper-casing with Locale.ROOT makes matching case-insensitive; checks run in order, so
        // text with both SIGNATURE and INSUFFICIENT_STORAGE gets the signature message, and
        // unknown text keeps its original wording after the failure prefix.
        String m = message.toUpperCase(java.util.Locale.ROOT);
        if (m.contains("UPDATE_INCOMPATIBLE") || m.contains("SIGNATURE")) return "توقيع التطبيق لا يطابق النسخة المثبّتة";
        if (m.contains("INSUFFICIENT_STORAGE")) return "لا توجد مساحة كافية على الجهاز";
        if (m.contains("VERSION_DOWNGRADE")) return "النسخة أقدم من المثبّتة";
        if (m.contains("OLDER_SDK")) return "التطبيق يحتاج إصدار أندرويد أحدث";
        if (m.contains("PARSE_FAILED") || m.contains("INVALID_APK")) return "الملف تالف أو ليس تطبيقاً";
        return "فشل التثبيت: " + message;
    }
}
