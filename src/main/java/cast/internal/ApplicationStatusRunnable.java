/*
 * Holds a client and an application status so that running it later passes the status to
 * CastDeviceClient.handleApplicationStatus on whichever thread runs it.
 */
package cast.internal;

final class ApplicationStatusRunnable implements Runnable {
    final CastDeviceClient channel;
    final ApplicationStatus status;

    ApplicationStatusRunnable(DeviceControllerListenerImpl listener, CastDeviceClient channel, ApplicationStatus status) {
        this.status = status;
        this.channel = channel;
    }

    @Override
    public final void run() {
        CastDeviceClient.handleApplicationStatus(this.channel, this.status);
    }
}
