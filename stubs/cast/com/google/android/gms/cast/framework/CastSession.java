// Stand-in for com.google.android.gms.cast.framework.CastSession (play-services-cast-framework, not
// served): a session with one cast device. Its media client and volume act on the stand-in
// receiver of that device (StandInReceiver).
package com.google.android.gms.cast.framework;

import android.content.Context;

import com.google.android.gms.cast.Cast;
import com.google.android.gms.cast.CastDevice;
import com.google.android.gms.cast.StandInReceiver;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CastSession extends Session {
    private final CastDevice castDevice;
    private final StandInReceiver receiver = new StandInReceiver();
    private final List<Cast.Listener> castListeners = new ArrayList<>();
    private RemoteMediaClient remoteMediaClient;

    CastSession(Context context, String category, String sessionId, CastDevice castDevice) {
        super(context, category, sessionId);
        this.castDevice = castDevice;
    }

    void onConnected() {
        state = STATE_CONNECTED;
        remoteMediaClient = new RemoteMediaClient(receiver);
    }

    void onEnded(boolean stopCasting) {
        if (stopCasting) {
            receiver.stop();
        }
        state = STATE_DISCONNECTED;
        remoteMediaClient = null;
        for (Cast.Listener listener : new ArrayList<>(castListeners)) {
            listener.onApplicationDisconnected(0);
        }
    }

    public CastDevice getCastDevice() {
        return castDevice;
    }

    /** The media client while the session is connected, else null. */
    public RemoteMediaClient getRemoteMediaClient() {
        return remoteMediaClient;
    }

    public void addCastListener(Cast.Listener listener) {
        if (listener != null && !castListeners.contains(listener)) {
            castListeners.add(listener);
        }
    }

    public void removeCastListener(Cast.Listener listener) {
        castListeners.remove(listener);
    }

    public double getVolume() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected to a device");
        }
        return receiver.getVolume();
    }

    public void setVolume(double volume) throws IOException {
        if (!isConnected()) {
            throw new IOException("Not connected to a device");
        }
        if (Double.isNaN(volume) || volume < 0.0 || volume > 1.0) {
            throw new IllegalArgumentException("Volume cannot be " + volume);
        }
        // The new level lands on the local receiver at once, and onVolumeChanged runs within this
        // call; the real CastSession sends the request to the device, and listeners hear of the
        // change when the device reports it.
        if (receiver.getVolume() != volume) {
            receiver.setVolume(volume);
            notifyVolumeChanged();
        }
    }

    public boolean isMute() {
        if (!isConnected()) {
            throw new IllegalStateException("Not connected to a device");
        }
        return receiver.isMute();
    }

    public void setMute(boolean mute) throws IOException {
        if (!isConnected()) {
            throw new IOException("Not connected to a device");
        }
        if (receiver.isMute() != mute) {
            receiver.setMute(mute);
            notifyVolumeChanged();
        }
    }

    private void notifyVolumeChanged() {
        for (Cast.Listener listener : new ArrayList<>(castListeners)) {
            listener.onVolumeChanged();
        }
    }
}
