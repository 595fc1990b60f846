/*
 * Shared base for a channel bound to one namespace. Request IDs and outgoing text messages go
 * through a MessageSink set with setSink, and every message is sent under this channel's
 * namespace. Without a sink, both operations log an error instead of throwing, and nextRequestId
 * returns 0.
 */
package cast.internal;

import android.text.TextUtils;

public class MediaChannelBase {
    private final String namespace;
    protected final TaggedLogger logger;
    private MessageSink sink;

    protected MediaChannelBase(String namespace, String sessionId, String rendererType) {
        CastUtils.checkNamespace(namespace);
        this.namespace = namespace;
        // The log tag is the same for every instance, whatever the namespace.
        this.logger = new TaggedLogger("MediaControlChannel");
        if (!TextUtils.isEmpty(null)) {
            this.logger.setPrefix(null);
        }
    }

    protected final long nextRequestId() {
        MessageSink sink = this.sink;
        if (sink != null) {
            return sink.nextRequestId();
        }
        this.logger.error("Attempt to generate requestId without a sink");
        return 0;
    }

    public final String getNamespace() {
        return this.namespace;
    }

    protected final void sendTextMessage(String jsonMessage, long requestId, String url) throws IllegalStateException {
        MessageSink sink = this.sink;
        if (sink == null) {
            this.logger.error("Attempt to send text message without a sink");
        } else {
            sink.sendMessage(this.namespace, jsonMessage, requestId, null);
        }
    }

    /**
     * Setting null both detaches the sink and runs onDisconnected; a non-null sink simply replaces
     * the previous one.
     */
    public final void setSink(MessageSink sink) {
        this.sink = sink;
        if (sink == null) {
            onDisconnected();
        }
    }

    public void onDisconnected() {
        throw null;
    }
}
