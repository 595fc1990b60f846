/*
 * Binds the movie player screen's views into MoviePlayerActivity's fields, wires the play/pause,
 * forward and back buttons to the activity's handlers, and undoes both in unbind. Every lookup
 * here is required. A layout that lacks any of these ids, or gives one a different view type,
 * makes the constructor throw before all of the activity's fields are set. The three clickable
 * views are also held in this object's own fields, so unbind can detach their listeners after
 * clearing the activity's fields. Create one per inflated layout and call unbind once, because a
 * second call throws.
 */
package net.telmeria.rockettv.view.vod;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.slider.Slider;
import com.skyfishjy.library.RippleBackground;

import net.telmeria.rockettv.view.casting.JawwyMediaRouteButton;
import net.telmeria.rockettv.view.custom.TimeSeekBar;
import net.jawwy.tv.R;

public class MoviePlayerActivity_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null is the marker a second unbind checks for.
   */
  private MoviePlayerActivity activity;

  /**
   * These are this object's own references to the three clicked views, kept separate from the
   * activity's fields so the listeners stay reachable for removal in unbind.
   */
  private View playPauseView;

  private View forwardView;

  private View backView;

  /**
   * target is final because the anonymous listeners below capture it. All lookups search the
   * hierarchy under source.
   */
  public MoviePlayerActivity_ViewBinding(final MoviePlayerActivity target, View source) {
    this.activity = target;

    View view;
    // findRequiredViewAsType both finds and casts the view. It fails with a message naming the
    // field when the id is missing or the view is not of the given class.
    target.playerHolderLayout = Utils.findRequiredViewAsType(source, R.id.movie_player_holder, "field 'playerHolderLayout'", FrameLayout.class);
    target.playerHeaderContainer = Utils.findRequiredViewAsType(source, R.id.header_views_container, "field 'playerHeaderContainer'", ConstraintLayout.class);
    target.btn_locked = Utils.findRequiredViewAsType(source, R.id.btn_locked, "field 'btn_locked'", TextView.class);
    target.lockScreenBtn = Utils.findRequiredViewAsType(source, R.id.lock_screen, "field 'lockScreenBtn'", TextView.class);
    target.showSubtitlesBtn = Utils.findRequiredViewAsType(source, R.id.show_subtitles, "field 'showSubtitlesBtn'", TextView.class);
    target.showAllEpisodesBtn = Utils.findRequiredViewAsType(source, R.id.show_all_episodes, "field 'showAllEpisodesBtn'", TextView.class);
    target.playNextEpisodeBtn = Utils.findRequiredViewAsType(source, R.id.play_next_episode, "field 'playNextEpisodeBtn'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.castingBtn = Utils.findRequiredViewAsType(source, R.id.chrome_cast_icon, "field 'castingBtn'", JawwyMediaRouteButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'closeBtn'", AppCompatImageView.class);
    target.videoControlsHolder = Utils.findRequiredViewAsType(source, R.id.video_controls_layout, "field 'videoControlsHolder'", LinearLayout.class);
    target.videoSeekbar = Utils.findRequiredViewAsType(source, R.id.video_seekbar, "field 'videoSeekbar'", TimeSeekBar.class);
    // Click targets use an untyped lookup followed by castView, so the same view can be assigned
    // to the field and also given a listener. The message names the handler, so a failure points
    // to the method it should call.
    view = Utils.findRequiredView(source, R.id.play_pause_button, "field 'playPauseButton' and method 'onPlayButtonClicked'");
    target.playPauseButton = Utils.castView(view, R.id.play_pause_button, "field 'playPauseButton'", ImageView.class);
    playPauseView = view;
    // The debouncing listener ignores a repeat tap that lands before its reset runs, so one rapid
    // double tap calls onPlayButtonClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPlayButtonClicked();
      }
    });
    target.programStartTimeTV = Utils.findRequiredViewAsType(source, R.id.from_time_textView, "field 'programStartTimeTV'", TextView.class);
    target.programEndTimeTV = Utils.findRequiredViewAsType(source, R.id.to_time_textView, "field 'programEndTimeTV'", TextView.class);
    // This is bound as a plain View with no cast, so any view type under this id is accepted. The
    // same holds for brightnessLayout, playerGradient, icon4kContent and player_layout_bar.
    target.contentNotAllowedView = Utils.findRequiredView(source, R.id.movie_player_content_not_allowed, "field 'contentNotAllowedView'");
    target.contentNotAllowedBanner = Utils.findRequiredViewAsType(source, R.id.movie_player_content_not_allowed_banner, "field 'contentNotAllowedBanner'", ImageView.class);
    target.contentNotAllowedTitle = Utils.findRequiredViewAsType(source, R.id.content_not_allowed_title, "field 'contentNotAllowedTitle'", TextView.class);
    target.contentNotAllowedDesc = Utils.findRequiredViewAsType(source, R.id.content_not_allowed_desc, "field 'contentNotAllowedDesc'", TextView.class);
    target.pubnubLoadingView = Utils.findRequiredViewAsType(source, R.id.send_to_pubnub_loading_view, "field 'pubnubLoadingView'", ProgressBar.class);
    target.btn_locked_hint = Utils.findRequiredViewAsType(source, R.id.btn_locked_hint, "field 'btn_locked_hint'", TextView.class);
    // Forward and back follow the same find, cast, store and listen pattern as play/pause. Their
    // handlers take no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.forward_button, "field 'forwardButton' and method 'onForwardPlayClick'");
    target.forwardButton = Utils.castView(view, R.id.forward_button, "field 'forwardButton'", ImageView.class);
    forwardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onForwardPlayClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onBackPlayClick'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPlayClick();
      }
    });
    // From here to the end only fields are bound, with no listeners, so unbind needs nothing
    // beyond nulling them.
    target.ripple_forward_outer = Utils.findRequiredViewAsType(source, R.id.ripple_forward_outer, "field 'ripple_forward_outer'", RippleBackground.class);
    target.ripple_forward_inner = Utils.findRequiredViewAsType(source, R.id.ripple_forward_inner, "field 'ripple_forward_inner'", RippleBackground.class);
    target.ripple_back_outer = Utils.findRequiredViewAsType(source, R.id.ripple_back_outer, "field 'ripple_back_outer'", RippleBackground.class);
    target.ripple_back_inner = Utils.findRequiredViewAsType(source, R.id.ripple_back_inner, "field 'ripple_back_inner'", RippleBackground.class);
    target.brightnessLayout = Utils.findRequiredView(source, R.id.brightness_layout, "field 'brightnessLayout'");
    target.playercontrolls_layer = Utils.findRequiredViewAsType(source, R.id.playercontrolls_layer, "field 'playercontrolls_layer'", LinearLayout.class);
    target.bightness_slider = Utils.findRequiredViewAsType(source, R.id.brightness_slider, "field 'bightness_slider'", Slider.class);
    target.playerGradient = Utils.findRequiredView(source, R.id.gradient_overlay, "field 'playerGradient'");
    target.brightness_icon = Utils.findRequiredViewAsType(source, R.id.brightness_icon, "field 'brightness_icon'", ImageView.class);
    target.parental_rating_value = Utils.findRequiredViewAsType(source, R.id.parental_rating_value, "field 'parental_rating_value'", TextView.class);
    target.textView_genre = Utils.findRequiredViewAsType(source, R.id.textView_genre, "field 'textView_genre'", TextView.class);
    target.textView_language = Utils.findRequiredViewAsType(source, R.id.textView_language, "field 'textView_language'", TextView.class);
    target.icon4kContent = Utils.findRequiredView(source, R.id.icon4kContent, "field 'icon4kContent'");
    target.player_layout_bar = Utils.findRequiredView(source, R.id.player_layout_bar, "field 'player_layout_bar'");
    target.ulter_hd_icon = Utils.findRequiredViewAsType(source, R.id.ulter_hd_icon, "field 'ulter_hd_icon'", ImageView.class);
    target.skipIntroButton = Utils.findRequiredViewAsType(source, R.id.btn_skip_intro, "field 'skipIntroButton'", TextView.class);
    target.watchCreditButton = Utils.findRequiredViewAsType(source, R.id.btn_watch_credit, "field 'watchCreditButton'", TextView.class);
    target.nextEpisodeButton = Utils.findRequiredViewAsType(source, R.id.tv_next_episode, "field 'nextEpisodeButton'", TextView.class);
    target.recommendButton = Utils.findRequiredViewAsType(source, R.id.btn_recommend, "field 'recommendButton'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.layoutNextEpisode = Utils.findRequiredViewAsType(source, R.id.layout_next_episode, "field 'layoutNextEpisode'", FrameLayout.class);
    target.layoutSkipOutro = Utils.findRequiredViewAsType(source, R.id.root_layout_skip_outro, "field 'layoutSkipOutro'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    MoviePlayerActivity target = this.activity;
    // Reading and then clearing the activity first makes a second unbind throw instead of
    // repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    // Nulling every field releases the activity's hold on the torn-down view hierarchy. The order
    // matches the constructor, but nothing depends on it.
    target.playerHolderLayout = null;
    target.playerHeaderContainer = null;
    target.btn_locked = null;
    target.lockScreenBtn = null;
    target.showSubtitlesBtn = null;
    target.showAllEpisodesBtn = null;
    target.playNextEpisodeBtn = null;
    target.toolbarTitle = null;
    target.castingBtn = null;
    target.closeBtn = null;
    target.videoControlsHolder = null;
    target.videoSeekbar = null;
    target.playPauseButton = null;
    target.programStartTimeTV = null;
    target.programEndTimeTV = null;
    target.contentNotAllowedView = null;
    target.contentNotAllowedBanner = null;
    target.contentNotAllowedTitle = null;
    target.contentNotAllowedDesc = null;
    target.pubnubLoadingView = null;
    target.btn_locked_hint = null;
    target.forwardButton = null;
    target.back_button = null;
    target.ripple_forward_outer = null;
    target.ripple_forward_inner = null;
    target.ripple_back_outer = null;
    target.ripple_back_inner = null;
    target.brightnessLayout = null;
    target.playercontrolls_layer = null;
    target.bightness_slider = null;
    target.playerGradient = null;
    target.brightness_icon = null;
    target.parental_rating_value = null;
    target.textView_genre = null;
    target.textView_language = null;
    target.icon4kContent = null;
    target.player_layout_bar = null;
    target.ulter_hd_icon = null;
    target.skipIntroButton = null;
    target.watchCreditButton = null;
    target.nextEpisodeButton = null;
    target.recommendButton = null;
    target.progressBar = null;
    target.layoutNextEpisode = null;
    target.layoutSkipOutro = null;

    // Listeners are removed through the private copies, since the activity's fields are already
    // null. This releases the views' hold on the listeners, which capture target.
    playPauseView.setOnClickListener(null);
    playPauseView = null;
    forwardView.setOnClickListener(null);
    forwardView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
