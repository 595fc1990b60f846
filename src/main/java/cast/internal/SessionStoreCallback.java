/*
 * Settles the MediaChannel's session-store task. Success calls c(null) on it, and a result with a
 * nonzero status calls b with an IOException. A zero status in onResult leaves the task untouched.
 */
package cast.internal;

import java.io.IOException;

final class SessionStoreCallback implements RequestCallback {
    final MediaChannel owner;

    SessionStoreCallback(MediaChannel owner) {
        this.owner = owner;
    }

    @Override
    public final void onSuccess(long requestId) {
        MediaChannel.getSessionStoreTask(this.owner).c(null);
    }

    @Override
    public final void onResult(long requestId, int statusCode, Object data) {
        if (statusCode != 0) {
            MediaChannel.getSessionStoreTask(this.owner).b(new IOException("storing session is timeout"));
        }
    }
}
