/*
 * Contract for a track-state payload that writes its own header and data to a DataOutputStream.
 * SerializerType pairs a name with the highest stored version it can read, and its read() rebuilds
 * the payload after TrackState.readSerializer has matched the header.
 */
package com.bitmovin.player.core.file;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public interface Serializer<K> extends Comparable<K> {

    abstract class SerializerType {

        public final String name;
        public final int version;

        public SerializerType(String name, int version) {
            this.name = name;
            this.version = version;
        }

        /**
         * Called once the name and version header has been consumed; the version passed is the one
         * found in the stream.
         */
        public abstract Serializer read(DataInputStream stream, int version) throws IOException;

    }

    void write(DataOutputStream stream) throws IOException;

}
