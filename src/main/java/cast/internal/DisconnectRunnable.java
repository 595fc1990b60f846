/*
 * Defers a disconnect: when run, it looks up the client's listener and passes the stored error
 * code to onApplicationDisconnected.
 */
package cast.internal;

final class DisconnectRunnable implements Runnable {
    final CastDeviceClient channel;
    final int errorCode;

    DisconnectRunnable(DeviceControllerListenerImpl listener, CastDeviceClient channel, int errorCode) {
        this.errorCode = errorCode;
        this.channel = channel;
    }

    @Override
    public final void run() {
        CastDeviceClient.getListener(this.channel).onApplicationDisconnected(this.errorCode);
    }
}
