/*
 * Abstract binding for the reels screen. It exposes the views a subclass locates: a video
 * SurfaceView inside a player container, top and bottom overlays, a RecyclerView of reels, a
 * progress view, guidelines, icons, a title, a watchlist button, and the action, close and control
 * views. The protected constructor forwards the root and stores each view in a public final field.
 * Both inflate overloads reach inflateInternal with the fragment_reels_view layout, and the short
 * form supplies DataBindingUtil's default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.telmeria.rockettv.view.reels.ReelsProgressView;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;
import net.jawwy.tv.R;

public abstract class ReelsFragmentBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatButton actionButton;

  public final androidx.appcompat.widget.AppCompatImageView closeButton;

  public final Guideline endGuideline;

  public final Group group;

  public final ImageView leftIcon;

  public final RecyclerView reelsRecyclerView;

  public final ImageView rightIcon;

  public final ReelsProgressView progressView;

  public final androidx.appcompat.widget.AppCompatImageView thumbnailIcon;

  public final Guideline topGuideline;

  public final FrameLayout playerContainer;

  public final SurfaceView surfaceView;

  public final View bottomOverlay;

  public final View divider;

  public final LinearLayout controlsLayout;

  public final Guideline startGuideline;

  public final JawwyTextView titleText;

  public final View topOverlay;

  public final WatchlistButton watchlistButton;

  /**
   * Parameters follow their own order (actionButton, closeButton, divider, then the guidelines)
   * rather than the field declaration order, so a subclass must pass views in this sequence.
   * Swapping two arguments of the same type, such as startGuideline and topGuideline, would
   * compile but store the wrong view in each field.
   */
  protected ReelsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton actionButton,
      androidx.appcompat.widget.AppCompatImageView closeButton, View divider,
      Guideline startGuideline, Guideline topGuideline, Guideline endGuideline,
      androidx.appcompat.widget.AppCompatImageView thumbnailIcon, ImageView leftIcon,
      ImageView rightIcon, WatchlistButton watchlistButton, LinearLayout controlsLayout,
      Group group, ReelsProgressView progressView, SurfaceView surfaceView,
      RecyclerView reelsRecyclerView, JawwyTextView titleText, FrameLayout playerContainer,
      View topOverlay, View bottomOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.divider = divider;
    this.startGuideline = startGuideline;
    this.topGuideline = topGuideline;
    this.endGuideline = endGuideline;
    this.thumbnailIcon = thumbnailIcon;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.watchlistButton = watchlistButton;
    this.controlsLayout = controlsLayout;
    this.group = group;
    this.progressView = progressView;
    this.surfaceView = surfaceView;
    this.reelsRecyclerView = reelsRecyclerView;
    this.titleText = titleText;
    this.playerContainer = playerContainer;
    this.topOverlay = topOverlay;
    this.bottomOverlay = bottomOverlay;
  }

  public static ReelsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's global default component, so whatever component the app has set there
    // is applied to this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReelsFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // With attachToRoot true the inflated root is added to the given parent; with false the parent
    // only supplies layout parameters, and the caller attaches the view later.
    return ViewDataBinding.<ReelsFragmentBinding>inflateInternal(inflater, R.layout.fragment_reels_view, root, attachToRoot, component);
  }
}
