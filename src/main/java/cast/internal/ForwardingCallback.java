/*
 * Wraps a RequestCallback for a MediaChannel. onSuccess simply passes through. onResult first
 * clears the owner's current callback and then forwards. A null delegate is allowed and only skips
 * the forwarding.
 */
package cast.internal;

final class ForwardingCallback implements RequestCallback {
    final RequestCallback delegate;
    final MediaChannel owner;

    ForwardingCallback(MediaChannel owner, RequestCallback delegate) {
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
        // The current callback is cleared even when the delegate is null, so a finished request
        // never stays registered.
        MediaChannel.setCurrentCallback(this.owner, null);
        RequestCallback delegate = this.delegate;
        if (delegate != null) {
            delegate.onResult(requestId, statusCode, data);
        }
    }
}
