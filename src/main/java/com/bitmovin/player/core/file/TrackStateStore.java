/*
 * Keeps an array of TrackState records in one file, written through AtomicFile. The layout is a
 * file version of 0, a count, then that many records in TrackState.writeTo format. Reading uses
 * the caller's serializer types, and writing an empty array deletes the file.
 */
package com.bitmovin.player.core.file;

import util.AtomicFile;
import util.IoUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class TrackStateStore {

    private final File file;
    private final AtomicFile atomicFile;

    public TrackStateStore(final File file) {
        this.file = file;
        this.atomicFile = new AtomicFile(file);
    }

    public TrackState[] readTrackStates(Serializer.SerializerType... types) throws IOException {
        // A missing file means no states, which is also what writeTrackStates leaves after an
        // empty write.
        if (!file.exists()) {
            return new TrackState[0];
        }
        InputStream is = null;
        TrackState[] states;
        try {
            is = atomicFile.openRead();
            DataInputStream dis = new DataInputStream(is);
            int fileVersion = dis.readInt();
            // Only file version 0 is accepted here. Each record carries its own format number,
            // which TrackState.readTrackState handles.
            if (fileVersion > 0) {
                throw new IOException("Unsupported track state file version: " + fileVersion);
            }
            // The count comes straight from the file. A negative value makes the array allocation
            // throw NegativeArraySizeException.
            int length = dis.readInt();
            states = new TrackState[length];
            for (int i = 0; i < length; i++) {
                states[i] = TrackState.readTrackState(dis, types);
            }
        } finally {
            IoUtils.closeQuietly(is);
        }
        return states;
    }

    public void writeTrackStates(TrackState... states) throws IOException {
        // Deletes instead of writing a zero count, so the next read takes the missing-file path.
        if (states.length == 0) {
            atomicFile.delete();
            return;
        }
        DataOutputStream dos = null;
        try {
            dos = new DataOutputStream(atomicFile.startWrite());
            dos.writeInt(0); // V0
            dos.writeInt(states.length);
            for (TrackState s : states) TrackState.writeTo(s, dos);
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

    public File getFile() {
        // Returns a new File built from the absolute path, not the stored field instance.
        return new File(file.getAbsolutePath());
    }

}
