package app.core;

import java.io.File;

/** Where an import puts its files. */
public final class Environment {
    public final File dir;

    public Environment(File dir) {
        this.dir = dir;
    }
}
