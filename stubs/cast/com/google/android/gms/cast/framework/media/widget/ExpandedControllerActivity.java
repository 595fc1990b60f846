// Stand-in for com.google.android.gms.cast.framework.media.widget.ExpandedControllerActivity
// (play-services-cast-framework, not served): the full-screen controller of the media playing on
// the cast device: its title and a play/pause toggle for the current session's media client.
// The library's class extends FragmentActivity; this one extends FragmentActivity because the
// served class path (customview 1.0.0) lacks androidx.customview.widget.Openable, without which no
// AppCompatActivity subclass compiles. Switch back once customview >= 1.1.0 is served.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Builds its whole screen in code: one centred title and one play/pause button with fixed English
 * labels. The library's expanded controller also has a seek bar, cover art and configurable
 * control buttons, none of which this stub has.
 */
public class ExpandedControllerActivity extends FragmentActivity {
    private TextView titleView;
    private Button playPauseButton;
    private RemoteMediaClient client;
    private final RemoteMediaClient.Callback callback = new RemoteMediaClient.Callback() {
        @Override
        public void onStatusUpdated() {
            refresh();
        }

        @Override
        public void onMetadataUpdated() {
            refresh();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        titleView = new TextView(this);
        titleView.setGravity(Gravity.CENTER);
        playPauseButton = new Button(this);
        playPauseButton.setOnClickListener(v -> {
            if (client != null) {
                client.togglePlayback();
            }
        });
        root.addView(titleView);
        root.addView(playPauseButton);
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        client = currentClient();
        if (client != null) {
            client.registerCallback(callback);
        }
        refresh();
    }

    @Override
    protected void onPause() {
        if (client != null) {
            client.unregisterCallback(callback);
            client = null;
        }
        super.onPause();
    }

    private RemoteMediaClient currentClient() {
        try {
            CastSession session = CastContext.getSharedInstance(this).getSessionManager().getCurrentCastSession();
            return session == null ? null : session.getRemoteMediaClient();
        } catch (IllegalStateException e) {
            return null;
        }
    }

    private void refresh() {
        MediaInfo info = client == null ? null : client.getMediaInfo();
        MediaMetadata metadata = info == null ? null : info.getMetadata();
        String title = metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE);
        titleView.setText(title == null ? "" : title);
        playPauseButton.setEnabled(client != null && client.hasMediaSession());
        playPauseButton.setText(client != null && client.isPlaying() ? "Pause" : "Play");
    }
}
