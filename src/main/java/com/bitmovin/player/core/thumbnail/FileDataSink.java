/*
 * DataSink that uses the DataSpec's URI string as a local file path. open creates or truncates
 * that file, write adds bytes to it, and close closes the stream. Calling write before any open
 * throws NullPointerException, and calling close before open does nothing.
 */
package com.bitmovin.player.core.thumbnail;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSpec;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * A {@link DataSink} that writes data into a file.
 */
public class FileDataSink implements DataSink {
    private OutputStream outputStream;

    @Override
    public void close() throws IOException {
        if (outputStream != null) {
            outputStream.close();
        }
    }

    @Override
    public void open(DataSpec dataSpec) throws IOException {
        final File outputFile = new File(dataSpec.uri.toString());
        outputStream = new FileOutputStream(outputFile);
    }

    @Override
    public void write(byte[] buffer, int offset, int length) throws IOException {
        outputStream.write(buffer, offset, length);
    }
}
