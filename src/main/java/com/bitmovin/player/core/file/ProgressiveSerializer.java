/*
 * Serializer with no payload for progressive tracks. PROGRESSIVE_TYPE registers the name
 * progressive at version 0, and its read() ignores the stream and returns a new instance. All
 * instances compare as equal.
 */
package com.bitmovin.player.core.file;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ProgressiveSerializer implements Serializer<ProgressiveSerializer> {

    public static SerializerType PROGRESSIVE_TYPE = new SerializerType("progressive", 0) {
        @Override
        public Serializer read(DataInputStream stream, int version) throws IOException {
            return new ProgressiveSerializer();
        }
    };

    @Override
    public int compareTo(ProgressiveSerializer o) {
        return 0;
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        // Header read by TrackState.readSerializer: version 0, then the name that must equal
        // PROGRESSIVE_TYPE.name for this type to be picked.
        stream.writeInt(0);
        stream.writeUTF("progressive");
    }
}
