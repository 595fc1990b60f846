// Stand-in for com.google.android.gms.cast.framework.media.widget.MiniControllerFragment
// (play-services-cast-framework, not served): a strip naming the media playing on the cast device,
// with a play/pause toggle; hidden while no media is loaded.
package com.google.android.gms.cast.framework.media.widget;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaMetadata;
import com.google.android.gms.cast.framework.CastContext;
import com.google.android.gms.cast.framework.CastSession;
import com.google.android.gms.cast.framework.media.RemoteMediaClient;

/**
 * Shows only a title and a text play/pause button, and tapping the strip does nothing. The
 * library's mini controller also shows artwork, a subtitle and a progress bar, and opens the
 * expanded controller when tapped.
 */
public class MiniControllerFragment extends Fragment {
    private View root;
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(inflater.getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        titleView = new TextView(inflater.getContext());
        playPauseButton = new Button(inflater.getContext());
        playPauseButton.setOnClickListener(v -> {
            if (client != null) {
                client.togglePlayback();
            }
        });
        layout.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        layout.addView(playPauseButton);
        root = layout;
        refresh();
        return layout;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            CastSession session = CastContext.getSharedInstance(requireContext()).getSessionManager().getCurrentCastSession();
            client = session == null ? null : session.getRemoteMediaClient();
        } catch (IllegalStateException e) {
            client = null;
        }
        if (client != null) {
            client.registerCallback(callback);
        }
        refresh();
    }

    @Override
    public void onPause() {
        if (client != null) {
            client.unregisterCallback(callback);
            client = null;
        }
        super.onPause();
    }

    private void refresh() {
        if (root == null || titleView == null) {
            return;
        }
        boolean hasMedia = client != null && client.hasMediaSession();
        root.setVisibility(hasMedia ? View.VISIBLE : View.GONE);
        MediaInfo info = hasMedia ? client.getMediaInfo() : null;
        MediaMetadata metadata = info == null ? null : info.getMetadata();
        String title = metadata == null ? null : metadata.getString(MediaMetadata.KEY_TITLE);
        titleView.setText(title == null ? "" : title);
        playPauseButton.setText(hasMedia && client.isPlaying() ? "Pause" : "Play");
    }
}
