package app.core;

/** The screen hosting the player bars. */
public interface PlayerHost {
}
