/*
 * Stores an HLS stream key (group and stream indices) plus a variant index, and serializes it in
 * binary under the tag "hls". write puts version 1 and the tag ahead of three big-endian ints, 21
 * bytes in all. read expects the stream to be positioned after that version and tag, and receives
 * the version so it can handle older records.
 */
package com.bitmovin.player.core.streamkeys;

import com.bitmovin.player.core.file.Serializer;
import com.google.android.exoplayer2.offline.StreamKey;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class HlsStreamKey extends StreamKey implements Serializer<StreamKey> {
    /**
     * Registers the reader under the tag "hls" with version 1, which matches what write emits.
     */
    public static Serializer.SerializerType deserializer = new Serializer.SerializerType("hls", 1) {
        @Override
        public Serializer read(DataInputStream dataInputStream, int version) throws IOException {
            // entries written before version 1 carry no variant index
            return new HlsStreamKey(dataInputStream.readInt(), dataInputStream.readInt(), version > 0 ? dataInputStream.readInt() : -1);
        }
    };
    /**
     * Set to -1 for records read from versions before 1.
     */
    private final int variantIndex;

    public HlsStreamKey(int groupIndex, int streamIndex, int variantIndex) {
        super(groupIndex, streamIndex);
        this.variantIndex = variantIndex;
    }

    @Override
    public void write(DataOutputStream dataOutputStream) throws IOException {
        // The version is written first, so read gets 1 and reads all three ints.
        dataOutputStream.writeInt(1);
        dataOutputStream.writeUTF("hls");
        dataOutputStream.writeInt(this.groupIndex);
        dataOutputStream.writeInt(this.streamIndex);
        dataOutputStream.writeInt(this.variantIndex);
    }
}
