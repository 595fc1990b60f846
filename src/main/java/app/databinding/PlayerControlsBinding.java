/*
 * Abstract binding for a video player's control overlay. It covers back, logo, play, seek, volume,
 * skip, rewind, fullscreen, mute and lock controls, time and status texts, a SeekBar with three
 * track views, a loading bar, a cast button and an included casting-control layout. It only stores
 * the views handed to its constructor in public final fields. It has no bound variables or inflate
 * helpers, so all behaviour comes from the code that reads these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.view.casting.JawwyMediaRouteButton;

public abstract class PlayerControlsBinding extends ViewDataBinding {
  public final ImageView backImage;

  /**
   * A nested binding for an included layout, not a view; its own root view is reached through
   * getRoot().
   */
  public final CastingControlBinding headerInclude;

  public final JawwyMediaRouteButton castButton;

  public final ImageView logoImage;

  public final RelativeLayout seekLayout;

  public final AppCompatTextView titleText;

  public final View dividerView;

  public final ImageView nextImage;

  public final AppCompatTextView timeText;

  public final RelativeLayout volumeLayout;

  public final ImageView volumeImage;

  public final RelativeLayout skipLayout;

  public final ImageView skipImage;

  public final AppCompatTextView subtitleText;

  public final RelativeLayout fastForwardLayout;

  public final ImageView rewindImage;

  public final RelativeLayout replayLayout;

  public final AppCompatTextView elapsedText;

  public final RelativeLayout durationLayout;

  public final ImageView fullscreenImage;

  public final ProgressBar loadingBar;

  public final ImageView playImage;

  public final View progressTrack;

  /**
   * The only SeekBar field. progressTrack, bufferTrack and thumbTrack are plain Views with no
   * progress API, so any fill they show has to be set through their size or visibility.
   */
  public final SeekBar seekBar;

  public final View bufferTrack;

  public final View thumbTrack;

  /**
   * touchArea and gestureArea are plain Views, so any touch handling on them comes from listeners
   * that other code attaches.
   */
  public final View touchArea;

  public final AppCompatTextView remainingText;

  public final ImageView muteImage;

  public final View gestureArea;

  public final AppCompatTextView speedText;

  public final AppCompatTextView qualityText;

  public final RelativeLayout topLayout;

  public final LinearLayout bottomLayout;

  public final ImageView lockImage;

  public final AppCompatTextView liveText;

  /**
   * Assigns 36 fields by argument position. Among them are ten ImageViews, eight
   * AppCompatTextViews, seven RelativeLayouts and six plain Views, so swapping two arguments of
   * one type compiles and silently rewires the controls.
   */
  protected PlayerControlsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, CastingControlBinding headerInclude, JawwyMediaRouteButton castButton,
      ImageView logoImage, RelativeLayout seekLayout, AppCompatTextView titleText, View dividerView,
      ImageView nextImage, AppCompatTextView timeText, RelativeLayout volumeLayout,
      ImageView volumeImage, RelativeLayout skipLayout, ImageView skipImage,
      AppCompatTextView subtitleText, RelativeLayout fastForwardLayout, ImageView rewindImage,
      RelativeLayout replayLayout, AppCompatTextView elapsedText, RelativeLayout durationLayout,
      ImageView fullscreenImage, ProgressBar loadingBar, ImageView playImage, View progressTrack,
      SeekBar seekBar, View bufferTrack, View thumbTrack, View touchArea,
      AppCompatTextView remainingText, ImageView muteImage, View gestureArea,
      AppCompatTextView speedText, AppCompatTextView qualityText, RelativeLayout topLayout,
      LinearLayout bottomLayout, ImageView lockImage, AppCompatTextView liveText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.headerInclude = headerInclude;
    this.castButton = castButton;
    this.logoImage = logoImage;
    this.seekLayout = seekLayout;
    this.titleText = titleText;
    this.dividerView = dividerView;
    this.nextImage = nextImage;
    this.timeText = timeText;
    this.volumeLayout = volumeLayout;
    this.volumeImage = volumeImage;
    this.skipLayout = skipLayout;
    this.skipImage = skipImage;
    this.subtitleText = subtitleText;
    this.fastForwardLayout = fastForwardLayout;
    this.rewindImage = rewindImage;
    this.replayLayout = replayLayout;
    this.elapsedText = elapsedText;
    this.durationLayout = durationLayout;
    this.fullscreenImage = fullscreenImage;
    this.loadingBar = loadingBar;
    this.playImage = playImage;
    this.progressTrack = progressTrack;
    this.seekBar = seekBar;
    this.bufferTrack = bufferTrack;
    this.thumbTrack = thumbTrack;
    this.touchArea = touchArea;
    this.remainingText = remainingText;
    this.muteImage = muteImage;
    this.gestureArea = gestureArea;
    this.speedText = speedText;
    this.qualityText = qualityText;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.lockImage = lockImage;
    this.liveText = liveText;
  }
}
