/*
 * One stored track entry: a Serializer payload plus an int version. writeTo emits the format
 * number 1, the version, and the serializer's own header and data. readTrackState parses that
 * layout back, choosing the serializer by name and version from the types the caller supplies.
 */
package com.bitmovin.player.core.file;

import com.google.android.exoplayer2.offline.DownloadException;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TrackState {
    private Serializer serializer;
    private int version;

    public TrackState(Serializer serializer, int version) {
        this.serializer = serializer;
        this.version = version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public int getVersion() {
        return version;
    }

    public Serializer getSerializer() {
        return serializer;
    }

    public static TrackState readTrackState(InputStream is, Serializer.SerializerType... types)
            throws IOException
    {
        DataInputStream dis = new DataInputStream(is);
        int fileVersion = dis.readInt();
        int version = dis.readInt();
        // Records in format 0 carry an extra boolean after the version. It is read and dropped
        // here, and writeTo never writes it.
        if (fileVersion == 0) dis.readBoolean(); // skip
        Serializer serializer  = readSerializer(dis, types);
        return new TrackState(serializer, version);
    }

    public static final Serializer readSerializer(DataInputStream is, Serializer.SerializerType... types) throws IOException {
        int version = is.readInt();
        String name = is.readUTF();
        // Types are tried in the order given. The first one with the same name whose version is at
        // least the stored version reads the rest. Example: stored thumb at version 0 matches
        // THUMB_TYPE, whose version is 0.
        for (Serializer.SerializerType type : types ) {
            if (!name.equals(type.name) || type.version < version) continue;
            return type.read(is, version);
        }
        // Reached when no type matches, including when none are passed. DownloadException is an
        // IOException, so the throws clause covers it.
        throw new DownloadException("No deserializer found for:" + name + ", " + version);
    }

    public static void writeTo(TrackState state, OutputStream out) throws IOException {
        DataOutputStream dos = new DataOutputStream(out);
        // Always format 1, so records written here skip the boolean that readTrackState discards
        // for format 0.
        dos.writeInt(1); // format version
        dos.writeInt(state.version);
        state.serializer.write(dos);
        dos.flush();
    }
}
