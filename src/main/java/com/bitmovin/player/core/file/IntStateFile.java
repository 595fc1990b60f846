package com.bitmovin.player.core.file;

import util.IoUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import util.AtomicFile;

public class IntStateFile extends BaseFileStore {

    public IntStateFile(File file) {
        this.file = file;
        atomicFile = new AtomicFile(file);
    }

    /**
     * Stores the value, clearing the file if it is 0.
     * @param value - int representing some state
     */
    public void saveValue(int value) throws IOException {
        // Zero is never written; deleting the file is enough because loadValue reports 0 when no
        // file exists.
        if (value == 0) {
            clear();
            return;
        }
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(atomicFile.startWrite());
            dos.writeInt(value);
            atomicFile.endWrite(dos);
            // Cleared once endWrite has taken the stream, so the final close does nothing.
            dos = null;
        } catch (Throwable e) {
            IoUtils.closeQuietly(dos);
            throw e;
        }
        IoUtils.closeQuietly(dos);
    }

    /**
     * Gets the stored value.
     * @return the stored int, or 0 if none could be read
     */
    public int loadValue() {
        // Stays 0 when the file is missing or the read fails, the same value as an explicit clear.
        int value = 0;
        if (!file.exists()) {
            return value;
        }
        InputStream is = null;
        try {
            is = atomicFile.openRead();
            value = new DataInputStream(is).readInt();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            IoUtils.closeQuietly(is);
        }
        return value;
    }
}
