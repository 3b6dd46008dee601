package app.core;

/** BrowseContent picks by ordinal, so the order is fixed. */
public enum Section {
    HOME("الرئيسية", "Home"),
    MOVIES("أفلام", "Movies"),
    SERIES("مسلسلات", "Series"),
    CHANNELS("قنوات", "Channels"),
    APPS("تطبيقات", "Apps"),
    EXTRAS("أدوات", "Tools");

    public final String arabic;
    public final String english;

    Section(String arabic, String english) {
        this.arabic = arabic;
        this.english = english;
    }
}
