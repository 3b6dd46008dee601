package app.core;

/** Catalogue kind; its name is part of the saved categories key. */
public enum ListUtils {
    MOVIE,
    SERIES,
    LIVE
}
