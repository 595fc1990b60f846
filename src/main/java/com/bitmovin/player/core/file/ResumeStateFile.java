/*
 * Persists one OfflineState as its enum name in a file, writing through AtomicFile. A missing or
 * unreadable file reads as Resumable. A stored name that no longer matches any constant is
 * replaced on disk by Suspended.
 */
package com.bitmovin.player.core.file;

import util.AtomicFile;
import util.IoUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class ResumeStateFile extends BaseFileStore {

    public ResumeStateFile(File file) {
        this.file = file;
        atomicFile = new AtomicFile(file);
    }

    /**
     * set the current state of the offline asset download process
     * @param state - OfflineState representing the state
     */
    public void saveState(OfflineState state) throws IOException {
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(atomicFile.startWrite());
            // Stores the constant's name, not its ordinal, so loadState resolves it with
            // OfflineState.valueOf.
            dos.writeUTF(state.name());
            atomicFile.endWrite(dos);
            // dos is cleared after endWrite, so the trailing closeQuietly receives null instead of
            // the stream endWrite took.
            dos = null;
        } catch (Throwable e) {
            IoUtils.closeQuietly(dos);
            throw e;
        }
        IoUtils.closeQuietly(dos);
    }

    /**
     * Gets the state of the active stream.
     * @return resumable, suspended
     */
    public OfflineState loadState() {
        // Default result for a missing file, and for an IOException during the read, which is only
        // printed.
        OfflineState state = OfflineState.Resumable;
        if (!file.exists()) {
            return state;
        }
        InputStream is = null;
        try {
            is = atomicFile.openRead();
            state = OfflineState.valueOf(new DataInputStream(is).readUTF());
        } catch (IOException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // valueOf rejected the stored name. The file is rewritten as Suspended so later loads
            // read a valid name, and Suspended is returned even if that rewrite fails.
            try {
                state = OfflineState.Suspended;
                saveState(OfflineState.Suspended);
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            return OfflineState.Suspended;
        } finally {
            IoUtils.closeQuietly(is);
        }
        return state;
    }
}
