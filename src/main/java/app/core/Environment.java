/*
 * Holds one directory that is fixed at construction.
 */
package app.core;

import java.io.File;

public final class Environment {
    public final File dir;

    public Environment(File dir) {
        this.dir = dir;
    }
}
