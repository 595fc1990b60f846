/*
 * Shared base for stores that keep one file: each subclass assigns file and atomicFile, and
 * clear() deletes through atomicFile.
 */
package com.bitmovin.player.core.file;

import util.AtomicFile;

import java.io.File;

public abstract class BaseFileStore {

    AtomicFile atomicFile;
    File file;

    /**
     * deletes the file acting on
     */
    public void clear() {
        atomicFile.delete();
    }
}
