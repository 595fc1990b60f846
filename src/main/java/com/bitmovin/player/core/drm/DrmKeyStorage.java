/*
 * Persists one offline DRM key set id in a single file through atomicFile, a b_2 built over that
 * file. The file holds a version int of zero, an int length, and that many bytes of Base64-encoded
 * id. save writes this layout, load reads it back and decodes, and clear is save(null).
 */
package com.bitmovin.player.core.drm;

import android.util.Base64;

import i8.b_2;
import i8.z0_2;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class DrmKeyStorage {

    private final File file;

    private final b_2 atomicFile;

    public DrmKeyStorage(File file) {
        this.file = file;
        atomicFile = new b_2(file);
    }

    public void clear() throws IOException {
        save(null);
    }

    /**
     * A missing file yields null rather than an exception, so callers must treat null as no stored
     * key.
     */
    public byte[] load() throws IOException {
        if (!file.exists()) {
            return null;
        }

        InputStream inputStream = null;
        try {
            inputStream = atomicFile.d();
            // layout: version, length, base64 encoded key set id
            DataInputStream input = new DataInputStream(inputStream);
            int version = input.readInt();
            // Only version 0 is written by save, so any positive version is refused before the
            // rest is read.
            if (version > 0) {
                throw new IOException("Unsupported drm file version: " + version);
            }
            int keyLength = input.readInt();
            byte[] offlineLicenseKeySetId = new byte[keyLength];
            // A single read may return fewer bytes than the stored length. A short file therefore
            // fails here instead of decoding a partly filled array.
            if (keyLength != input.read(offlineLicenseKeySetId)) {
                throw new IOException("Invalid drm file");
            }
            return Base64.decode(offlineLicenseKeySetId, Base64.DEFAULT);
        } finally {
            z0_2.n(inputStream);
        }
    }

    public void save(byte[] offlineKeySetId) throws IOException {
        // A null id takes the a() branch on atomicFile and writes no record, which is the path
        // clear() uses.
        if (offlineKeySetId == null) {
            atomicFile.a();
            return;
        }
        DataOutputStream output = null;
        try {
            output = new DataOutputStream(atomicFile.f());
            output.writeInt(0);
            // The length written is that of the encoded bytes, not the raw id. For example, a
            // 16-byte id encodes to 24 Base64 characters plus any line break the DEFAULT flag
            // adds.
            byte[] base64Data = Base64.encode(offlineKeySetId, Base64.DEFAULT);
            output.writeInt(base64Data.length);
            output.write(base64Data);
            atomicFile.b(output);
            // output is set to null after being handed to atomicFile.b, so the z0_2.n call after
            // the try block receives null instead of that stream.
            output = null;
        } catch (Throwable e) {
            z0_2.n(output);
            throw e;
        }
        z0_2.n(output);
    }
}
