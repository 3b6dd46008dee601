package app.core;

/** The screen that hosts the player bars (handed to the hint bar's maker). */
public interface PlayerHost {
}
