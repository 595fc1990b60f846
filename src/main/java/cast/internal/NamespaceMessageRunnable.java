/*
 * Delivers a received text message on the thread that runs it. It looks up the callback registered
 * for the message's namespace and passes it the device, namespace and message.
 */
package cast.internal;

import cast.CastApi;

final class NamespaceMessageRunnable implements Runnable {
    final CastDeviceClient channel;
    final String message;
    final String namespace;

    NamespaceMessageRunnable(DeviceControllerListenerImpl listener, CastDeviceClient channel, String namespace, String message) {
        this.namespace = namespace;
        this.message = message;
        this.channel = channel;
    }

    @Override
    public final void run() {
        CastApi.MessageReceivedCallback callback;
        // The lookup is done while holding the lock on the callbacks map, but the callback itself
        // runs after the lock is released, so user code never runs while holding it.
        synchronized (CastDeviceClient.getMessageCallbacks(this.channel)) {
            callback = (CastApi.MessageReceivedCallback) CastDeviceClient.getMessageCallbacks(this.channel).get(this.namespace);
        }
        // If no callback is registered for the namespace, the message is dropped after a
        // debug-level log entry.
        if (callback != null) {
            callback.onMessageReceived(CastDeviceClient.getCastDevice(this.channel), this.namespace, this.message);
        } else {
            CastDeviceClient.getLogger().debug("Discarded message for unknown namespace '%s'", this.namespace);
        }
    }
}
