/*
 * Kinds of playable entry; PlayerScreen builds its link candidates as STREAM.
 */
package com.taldatra.launcher;

public enum MediaKind {
    STREAM, MOVIE, SERIES
}
