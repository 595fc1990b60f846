/*
 * Serializer with no payload for thumbnail tracks. THUMB_TYPE registers the name thumb at version
 * 0, and its read() ignores the stream and returns a new instance. All instances compare as equal.
 */
package com.bitmovin.player.core.file;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ThumbSerializer implements Serializer<ThumbSerializer> {

    public static SerializerType THUMB_TYPE = new SerializerType("thumb", 0) {
        @Override
        public Serializer read(DataInputStream stream, int version) throws IOException {
            return new ThumbSerializer();
        }
    };

    @Override
    public int compareTo(ThumbSerializer o) {
        return 0;
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        // Version 0, then the name thumb, which readSerializer compares against THUMB_TYPE.name
        // when choosing a reader.
        stream.writeInt(0);
        stream.writeUTF("thumb");
    }
}
