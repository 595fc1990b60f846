package app.remotelog;

/**
 * Settings of the remote logger, taken from the base config's remoteLoggerConfig: where log
 * batches are sent, and how long and how large the in-memory buffer and the local log file may
 * grow before they are flushed or rotated.
 */
public class RemoteLogConfig {

    private final String url;
    private final long maxBufferTTL;
    private final long maxBufferSize;
    private final long localFileRotationTTL;
    private final long localFileRotationBuffer;

    public RemoteLogConfig(String url, long maxBufferTTL, long maxBufferSize, long localFileRotationTTL, long localFileRotationBuffer) {
        this.url = url;
        this.maxBufferTTL = maxBufferTTL;
        this.maxBufferSize = maxBufferSize;
        this.localFileRotationTTL = localFileRotationTTL;
        this.localFileRotationBuffer = localFileRotationBuffer;
    }

    public String getUrl() {
        return url;
    }

    public long getMaxBufferTTL() {
        return maxBufferTTL;
    }

    public long getMaxBufferSize() {
        return maxBufferSize;
    }

    public long getLocalFileRotationTTL() {
        return localFileRotationTTL;
    }

    public long getLocalFileRotationBuffer() {
        return localFileRotationBuffer;
    }
}
