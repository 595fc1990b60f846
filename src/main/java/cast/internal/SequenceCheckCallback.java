/*
 * Wraps a RequestCallback for a MediaChannel. onSuccess passes through unchanged. On a result with
 * status 2001, onResult first logs the local sequence number and asks the owner's queue status
 * fetcher to refetch, then forwards the result.
 */
package cast.internal;

final class SequenceCheckCallback implements RequestCallback {
    final RequestCallback delegate;
    final MediaChannel owner;

    SequenceCheckCallback(MediaChannel owner, RequestCallback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public final void onSuccess(long requestId) {
        RequestCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onSuccess(requestId);
        }
    }

    @Override
    public final void onResult(long requestId, int statusCode, Object data) {
        // With a null delegate nothing happens at all: no warning is logged and no refetch starts,
        // even for status 2001.
        if (this.delegate != null) {
            // 2001: the local queue may be out of sync, so the sequence number is fetched again
            if (statusCode == 2001) {
                this.owner.logger.warn("Possibility of local queue out of sync with receiver queue. Refetching sequence number. Current Local Sequence Number = %d", MediaChannel.getLocalSequenceNumber(this.owner));
                MediaChannel.getQueueStatusFetcher(this.owner).refetch();
                statusCode = 2001;
            }
            // Every status, 2001 included, reaches the delegate unchanged, after any refetch has
            // been requested.
            this.delegate.onResult(requestId, statusCode, data);
        }
    }
}
