/*
 * Lists the multi-screen arrangements. Each pairs a screen count with a lowercase key, an Arabic
 * title and an English description. SIDE and STACK both use two screens and differ only in their
 * key and labels.
 */
package com.taldatra.launcher;

/**
 * طرق ترتيب الشاشات: عدد الشاشات، مفتاح، والاسم بالعربي والإنجليزي.
 */
public enum ScreenLayout {
    SIDE(2, "side", "شاشتين جنب بعض", "Two side by side"),
    STACK(2, "stack", "شاشتين فوق بعض", "Two stacked"),
    TRIPLE(3, "triple", "ثلاث شاشات", "Three screens"),
    GRID(4, "grid", "أربع شاشات 2×2", "Four screens 2×2");

    public final int screenCount;
    public final String key;
    public final String title;
    public final String description;

    ScreenLayout(int screenCount, String key, String title, String description) {
        this.screenCount = screenCount;
        this.key = key;
        this.title = title;
        this.description = description;
    }
}
