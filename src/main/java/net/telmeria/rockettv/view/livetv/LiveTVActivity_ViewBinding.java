/*
 * Connects a live TV activity's fields and click handlers to the views of an inflated layout, and
 * undoes that on request. The constructor looks up each view by resource id under the given root,
 * casts it to the field's declared type and assigns it to the activity. For eight clickable views
 * it also installs a debouncing listener that calls a named handler on the activity. Those eight
 * views are also kept in this object's own fields, because unbind needs them to remove the
 * listeners after the activity's fields have been nulled. The binding works once: unbind may run a
 * single time, and a second call throws.
 */
package net.telmeria.rockettv.view.livetv;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.slider.Slider;
import com.skyfishjy.library.RippleBackground;

import net.telmeria.rockettv.view.casting.JawwyMediaRouteButton;
import net.telmeria.rockettv.view.custom.TimeSeekBar;
import net.jawwy.tv.R;

public class LiveTVActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private LiveTVActivity target;

  /**
   * Each of these view fields keeps one clicked view so unbind can detach its listener, since the
   * activity's own field for that view is already null by then.
   */
  private View liveButtonView;

  private View playPauseButtonView;

  private View forwardButtonView;

  private View backButtonView;

  private View subscribeNowView;

  private View signInView;

  private View tvDoneView;

  private View startOverButtonView;

  /**
   * Expects the root of the activity's inflated layout. Every lookup here is required, so a
   * missing id or a view of the wrong class makes construction fail instead of leaving a null
   * field. The quoted strings name the field and, where present, the handler, and serve only to
   * describe such a failure.
   */
  public LiveTVActivity_ViewBinding(LiveTVActivity target, View source) {
    this.target = target;

    View view;
    // Lookups without a handler resolve and cast in one call, and the result goes straight into
    // the activity's field.
    target.playerHolderLayout = Utils.findRequiredViewAsType(source, R.id.livetv_player_holder, "field 'playerHolderLayout'", FrameLayout.class);
    target.channelsRecyclerView = Utils.findRequiredViewAsType(source, R.id.channels_list, "field 'channelsRecyclerView'", RecyclerView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.videoSeekbar = Utils.findRequiredViewAsType(source, R.id.video_seekbar, "field 'videoSeekbar'", TimeSeekBar.class);
    // Views with a click handler are fetched untyped first, so the same reference can be cast into
    // the field, stored for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.live_button, "field 'liveButton' and method 'liveButtonClicked'");
    target.liveButton = Utils.castView(view, R.id.live_button, "field 'liveButton'", TextView.class);
    liveButtonView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls liveButtonClicked once. It captures the constructor's target parameter, not the field,
    // so it keeps reaching the activity until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.liveButtonClicked();
      }
    });
    // Same three steps as the live button: cast into the field, keep the view for unbind, attach
    // the handler.
    view = Utils.findRequiredView(source, R.id.play_pause_button, "field 'playPauseButton' and method 'onPlayButtonClicked'");
    target.playPauseButton = Utils.castView(view, R.id.play_pause_button, "field 'playPauseButton'", ImageView.class);
    playPauseButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPlayButtonClicked();
      }
    });
    target.programStartTimeTV = Utils.findRequiredViewAsType(source, R.id.from_time_textView, "field 'programStartTimeTV'", TextView.class);
    target.programEndTimeTV = Utils.findRequiredViewAsType(source, R.id.to_time_textView, "field 'programEndTimeTV'", TextView.class);
    target.moreProgramsHolder = Utils.findRequiredViewAsType(source, R.id.mobile_live_tv_more_programs_holder, "field 'moreProgramsHolder'", FrameLayout.class);
    target.streamTuningLoaingView = Utils.findRequiredViewAsType(source, R.id.stream_tuning_loading_view, "field 'streamTuningLoaingView'", ProgressBar.class);
    // No class is given here, so the field receives a plain View. The two button layouts and the
    // casting-device view below are bound the same way.
    target.contentNotAllowedView = Utils.findRequiredView(source, R.id.livetv_content_not_allowed, "field 'contentNotAllowedView'");
    target.contentNotAllowedBanner = Utils.findRequiredViewAsType(source, R.id.livetv_content_not_allowed_banner, "field 'contentNotAllowedBanner'", ImageView.class);
    target.contentNotAllowedTitle = Utils.findRequiredViewAsType(source, R.id.content_not_allowed_title, "field 'contentNotAllowedTitle'", TextView.class);
    target.contentNotAllowedDesc = Utils.findRequiredViewAsType(source, R.id.content_not_allowed_desc, "field 'contentNotAllowedDesc'", TextView.class);
    target.PBConnectToCasting = Utils.findRequiredViewAsType(source, R.id.PBConnectToCasting, "field 'PBConnectToCasting'", ProgressBar.class);
    target.playingOnCastingDeviceView = Utils.findRequiredView(source, R.id.livetv_playing_on_casting_device, "field 'playingOnCastingDeviceView'");
    target.playingOnCastingDeviceTitle = Utils.findRequiredViewAsType(source, R.id.playingOnCastingDeviceTitle, "field 'playingOnCastingDeviceTitle'", TextView.class);
    target.playingOnCastingDeviceDesc = Utils.findRequiredViewAsType(source, R.id.playingOnCastingDeviceDesc, "field 'playingOnCastingDeviceDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.forward_button, "field 'forwardButton' and method 'onForwardPlayClick'");
    target.forwardButton = Utils.castView(view, R.id.forward_button, "field 'forwardButton'", ImageView.class);
    forwardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForwardPlayClick();
      }
    });
    // The back seek button mirrors the forward one with its own handler. The surrounding layouts
    // and the four ripple views are bound without handlers.
    view = Utils.findRequiredView(source, R.id.back_button, "field 'back_button' and method 'onBackPlayClick'");
    target.back_button = Utils.castView(view, R.id.back_button, "field 'back_button'", ImageView.class);
    backButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPlayClick();
      }
    });
    target.backwardLayout = Utils.findRequiredView(source, R.id.backward_btn_layout, "field 'backwardLayout'");
    target.forwardLayout = Utils.findRequiredView(source, R.id.forward_btn_layout, "field 'forwardLayout'");
    target.ripple_forward_outer = Utils.findRequiredViewAsType(source, R.id.ripple_forward_outer, "field 'ripple_forward_outer'", RippleBackground.class);
    target.ripple_forward_inner = Utils.findRequiredViewAsType(source, R.id.ripple_forward_inner, "field 'ripple_forward_inner'", RippleBackground.class);
    target.ripple_back_outer = Utils.findRequiredViewAsType(source, R.id.ripple_back_outer, "field 'ripple_back_outer'", RippleBackground.class);
    target.ripple_back_inner = Utils.findRequiredViewAsType(source, R.id.ripple_back_inner, "field 'ripple_back_inner'", RippleBackground.class);
    // The controls group, guest popup and its button layout are plain lookups; only the popup's
    // subscribe and sign-in views get handlers.
    target.playerControlsGroup = Utils.findRequiredViewAsType(source, R.id.player_controls_group, "field 'playerControlsGroup'", Group.class);
    target.guestpopup = Utils.findRequiredViewAsType(source, R.id.guestpopup, "field 'guestpopup'", ConstraintLayout.class);
    target.buttons_layout = Utils.findRequiredViewAsType(source, R.id.buttons_layout, "field 'buttons_layout'", ConstraintLayout.class);
    // subscribe_now and signIn are the only clickable views in the guest-popup section.
    view = Utils.findRequiredView(source, R.id.subscribe_now, "field 'subscribe_now' and method 'subscribeNow'");
    target.subscribe_now = Utils.castView(view, R.id.subscribe_now, "field 'subscribe_now'", TextView.class);
    subscribeNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.subscribeNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.signIn, "field 'signIn' and method 'SignInNow'");
    target.signIn = Utils.castView(view, R.id.signIn, "field 'signIn'", TextView.class);
    signInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.SignInNow();
      }
    });
    target.livetv_guest_message = Utils.findRequiredViewAsType(source, R.id.livetv_guest_message, "field 'livetv_guest_message'", TextView.class);
    target.tool_bar_guestpopup = Utils.findRequiredViewAsType(source, R.id.tool_bar_guestpopup, "field 'tool_bar_guestpopup'", RelativeLayout.class);
    // The field tv_title takes the view with id tv_profile_name, so renaming either side must keep
    // this pairing.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_profile_name, "field 'tv_title'", TextView.class);
    // tv_done routes to onBackButtonClick, not to a handler named after the view.
    view = Utils.findRequiredView(source, R.id.tv_done, "field 'tv_done' and method 'onBackButtonClick'");
    target.tv_done = Utils.castView(view, R.id.tv_done, "field 'tv_done'", TextView.class);
    tvDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackButtonClick();
      }
    });
    // Two separate route buttons are bound, one per id, and the layout must contain both.
    target.castingBtn = Utils.findRequiredViewAsType(source, R.id.chrome_cast_icon, "field 'castingBtn'", JawwyMediaRouteButton.class);
    target.castingBtn1 = Utils.findRequiredViewAsType(source, R.id.chrome_cast_icon1, "field 'castingBtn1'", JawwyMediaRouteButton.class);
    target.closeBtn = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'closeBtn'", AppCompatImageView.class);
    // The lock, filter, favorite, subtitle and all-programs views, and the brightness slider and
    // icon below, get no listener from this binding.
    target.lockScreenBtn = Utils.findRequiredViewAsType(source, R.id.lock_screen, "field 'lockScreenBtn'", TextView.class);
    target.showFiltersBtn = Utils.findRequiredViewAsType(source, R.id.channels_filters, "field 'showFiltersBtn'", TextView.class);
    target.addToFavoriteBtn = Utils.findRequiredViewAsType(source, R.id.add_to_favorite, "field 'addToFavoriteBtn'", TextView.class);
    target.showSubtitlesBtn = Utils.findRequiredViewAsType(source, R.id.show_subtitles, "field 'showSubtitlesBtn'", TextView.class);
    target.showAllProgramsBtn = Utils.findRequiredViewAsType(source, R.id.show_all_programs, "field 'showAllProgramsBtn'", TextView.class);
    target.bightness_slider = Utils.findRequiredViewAsType(source, R.id.brightness_slider, "field 'bightness_slider'", Slider.class);
    target.brightness_icon = Utils.findRequiredViewAsType(source, R.id.brightness_icon, "field 'brightness_icon'", ImageView.class);
    target.btn_hint = Utils.findRequiredViewAsType(source, R.id.btn_locked_hint, "field 'btn_hint'", TextView.class);
    target.btn_locked = Utils.findRequiredViewAsType(source, R.id.btn_locked, "field 'btn_locked'", TextView.class);
    target.overlay = Utils.findRequiredViewAsType(source, R.id.gradient_overlay, "field 'overlay'", FrameLayout.class);
    // start_over_button is the eighth and last view given a click handler here; the casting header
    // views after it are plain lookups.
    view = Utils.findRequiredView(source, R.id.start_over_button, "field 'start_over_button' and method 'onStartOverClicked'");
    target.start_over_button = Utils.castView(view, R.id.start_over_button, "field 'start_over_button'", ImageView.class);
    startOverButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStartOverClicked();
      }
    });
    target.casting_header_layout = Utils.findRequiredViewAsType(source, R.id.casting_header_layout, "field 'casting_header_layout'", LinearLayout.class);
    target.toolbar_casting_device_name = Utils.findRequiredViewAsType(source, R.id.toolbar_casting_device_name, "field 'toolbar_casting_device_name'", TextView.class);
    target.toolbar_title_casting_view = Utils.findRequiredViewAsType(source, R.id.toolbar_title_casting_view, "field 'toolbar_title_casting_view'", TextView.class);
    target.livetv_casting_banner = Utils.findRequiredViewAsType(source, R.id.livetv_casting_banner, "field 'livetv_casting_banner'", ImageView.class);
  }

  /**
   * Clears the bindings in a fixed order: detach the activity, null its bound fields, then remove
   * the click listeners.
   */
  @Override
  public void unbind() {
    // The activity is read into a local before the field is cleared, so its view fields can still
    // be nulled below.
    LiveTVActivity target = this.target;
    // The field is null only after a previous unbind, so a second call fails here before touching
    // anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the views be released while the activity object lives on. Activity
    // code that touches them after unbind will see null.
    target.playerHolderLayout = null;
    target.channelsRecyclerView = null;
    target.toolbarTitle = null;
    target.videoSeekbar = null;
    target.liveButton = null;
    target.playPauseButton = null;
    target.programStartTimeTV = null;
    target.programEndTimeTV = null;
    target.moreProgramsHolder = null;
    target.streamTuningLoaingView = null;
    target.contentNotAllowedView = null;
    target.contentNotAllowedBanner = null;
    target.contentNotAllowedTitle = null;
    target.contentNotAllowedDesc = null;
    target.PBConnectToCasting = null;
    target.playingOnCastingDeviceView = null;
    target.playingOnCastingDeviceTitle = null;
    target.playingOnCastingDeviceDesc = null;
    target.forwardButton = null;
    target.back_button = null;
    target.backwardLayout = null;
    target.forwardLayout = null;
    target.ripple_forward_outer = null;
    target.ripple_forward_inner = null;
    target.ripple_back_outer = null;
    target.ripple_back_inner = null;
    target.playerControlsGroup = null;
    target.guestpopup = null;
    target.buttons_layout = null;
    target.subscribe_now = null;
    target.signIn = null;
    target.livetv_guest_message = null;
    target.tool_bar_guestpopup = null;
    target.tv_title = null;
    target.tv_done = null;
    target.castingBtn = null;
    target.castingBtn1 = null;
    target.closeBtn = null;
    target.lockScreenBtn = null;
    target.showFiltersBtn = null;
    target.addToFavoriteBtn = null;
    target.showSubtitlesBtn = null;
    target.showAllProgramsBtn = null;
    target.bightness_slider = null;
    target.brightness_icon = null;
    target.btn_hint = null;
    target.btn_locked = null;
    target.overlay = null;
    target.start_over_button = null;
    target.casting_header_layout = null;
    target.toolbar_casting_device_name = null;
    target.toolbar_title_casting_view = null;
    target.livetv_casting_banner = null;

    // Removing each listener drops its captured reference to the activity, and nulling the field
    // leaves this binding holding no views.
    liveButtonView.setOnClickListener(null);
    liveButtonView = null;
    playPauseButtonView.setOnClickListener(null);
    playPauseButtonView = null;
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    subscribeNowView.setOnClickListener(null);
    subscribeNowView = null;
    signInView.setOnClickListener(null);
    signInView = null;
    tvDoneView.setOnClickListener(null);
    tvDoneView = null;
    startOverButtonView.setOnClickListener(null);
    startOverButtonView = null;
  }
}
