/*
 * Gives subclasses a Player.Listener with a body for every callback, so a subclass overrides only
 * the events it cares about. Callbacks with a body pass this and their own arguments, as received,
 * to a static method on q3_2; the empty ones ignore the event. The class holds no fields, so any
 * state lives in subclasses, and calls arrive in whatever order the player delivering the events
 * uses.
 */
package com.bitmovin.player.core.wiring;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.q3_2;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

// Player listener base: deprecated callbacks are no-ops, the others forward to the listener defaults.
public abstract class PlayerListenerAdapter implements Player.Listener {
  @Override
  public void onCues(CueGroup cueGroup) {
    // A subclass that overrides this method without calling super skips the q3_2 call entirely.
    q3_2.d(this, cueGroup);
  }

  @Override
  @Deprecated
  public void onCues(List cues) {
    // This overload takes a raw List, so no element type is checked at compile time; the list goes
    // to q3_2 as received.
    q3_2.e(this, cues);
  }

  @Override
  public void onMetadata(k7.a_2 metadata) {
    q3_2.o(this, metadata);
  }

  /**
   * Empty body: playback parameter changes reach a subclass only if it overrides this method.
   */
  @Override
  public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
  }

  /**
   * Empty body: errors passed here are dropped unless a subclass overrides it;
   * onPlayerErrorChanged below is the overload that forwards.
   */
  @Override
  public void onPlayerError(PlaybackException error) {
  }

  /**
   * This and the following empty callbacks, through onSeekProcessed, return at once; overriding
   * them is the only way to act on those events.
   */
  @Override
  public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
  }

  @Override
  public void onRepeatModeChanged(int repeatMode) {
  }

  @Override
  public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
  }

  @Override
  public void onPositionDiscontinuity(int reason) {
  }

  @Override
  public void onSeekProcessed() {
  }

  @Override
  public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition,
      int reason) {
    // Unlike the one-argument overload above, this overload receives the old and new positions and
    // forwards all three values.
    q3_2.y(this, oldPosition, newPosition, reason);
  }

  public void onAudioSessionIdChanged(int audioSessionId) {
    q3_2.b(this, audioSessionId);
  }

  public void onAudioAttributesChanged(w6.e_2 audioAttributes) {
    q3_2.a(this, audioAttributes);
  }

  @Override
  public void onVolumeChanged(float volume) {
    q3_2.L(this, volume);
  }

  @Override
  public void onSkipSilenceEnabledChanged(boolean skipSilenceEnabled) {
    q3_2.F(this, skipSilenceEnabled);
  }

  @Override
  public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
    q3_2.f(this, deviceInfo);
  }

  @Override
  public void onDeviceVolumeChanged(int volume, boolean muted) {
    q3_2.g(this, volume, muted);
  }

  @Override
  public void onIsLoadingChanged(boolean isLoading) {
    q3_2.i(this, isLoading);
  }

  /**
   * Empty body, whereas onIsLoadingChanged above forwards its flag to q3_2.
   */
  @Override
  public void onLoadingChanged(boolean isLoading) {
  }

  @Override
  public void onAvailableCommandsChanged(Player.Commands availableCommands) {
    q3_2.c(this, availableCommands);
  }

  @Override
  public void onEvents(Player player, Player.Events eventFlags) {
    // This callback gets the Player itself along with the flags, so an override can query player
    // state for several events in one place instead of in each callback.
    q3_2.h(this, player, eventFlags);
  }

  @Override
  public void onIsPlayingChanged(boolean isPlaying) {
    q3_2.j(this, isPlaying);
  }

  @Override
  public void onMediaItemTransition(MediaItem mediaItem, int reason) {
    q3_2.m(this, mediaItem, reason);
  }

  @Override
  public void onMediaMetadataChanged(MediaMetadata mediaMetadata) {
    q3_2.n(this, mediaMetadata);
  }

  public void onPlaylistMetadataChanged(MediaMetadata mediaMetadata) {
    q3_2.w(this, mediaMetadata);
  }

  @Override
  public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
    q3_2.p(this, playWhenReady, reason);
  }

  @Override
  public void onPlaybackStateChanged(int state) {
    q3_2.r(this, state);
  }

  @Override
  public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
    q3_2.s(this, playbackSuppressionReason);
  }

  @Override
  public void onPlayerErrorChanged(PlaybackException error) {
    q3_2.u(this, error);
  }

  @Override
  public void onRenderedFirstFrame() {
    q3_2.z(this);
  }

  @Override
  public void onSurfaceSizeChanged(int width, int height) {
    q3_2.G(this, width, height);
  }

  @Override
  public void onTimelineChanged(Timeline timeline, int reason) {
    q3_2.H(this, timeline, reason);
  }

  @Override
  public void onTracksChanged(Tracks tracks) {
    q3_2.J(this, tracks);
  }

  @Override
  public void onVideoSizeChanged(VideoSize videoSize) {
    q3_2.K(this, videoSize);
  }

  public void onSeekBackIncrementChanged(long seekBackIncrementMs) {
    q3_2.B(this, seekBackIncrementMs);
  }

  public void onSeekForwardIncrementChanged(long seekForwardIncrementMs) {
    q3_2.C(this, seekForwardIncrementMs);
  }

  public void onMaxSeekToPreviousPositionChanged(long maxSeekToPreviousPositionMs) {
    q3_2.l(this, maxSeekToPreviousPositionMs);
  }

  public void onTrackSelectionParametersChanged(TrackSelectionParameters parameters) {
    q3_2.I(this, parameters);
  }
}
