/*
 * Abstract holder for a player screen's views: a LinearLayout root, a title, the player library's
 * PlayerView, a progress bar, a custom subtitle view and a watermark view. It has no inflate
 * method and no variables, and the constructor only passes the component, root and local field
 * count up before storing the six views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.bitmovin.player.PlayerView;

import net.telmeria.rockettv.view.player.CustomSubtitleView;
import net.telmeria.watermark.WaterMarkView;

public abstract class PlayerFragmentBitmovinBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CustomSubtitleView subtitleView;

  @NonNull
  public final WaterMarkView watermarkView;

  protected PlayerFragmentBitmovinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout root, AppCompatTextView titleView, PlayerView playerView,
      ProgressBar progressBar, CustomSubtitleView subtitleView, WaterMarkView watermarkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.titleView = titleView;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.subtitleView = subtitleView;
    this.watermarkView = watermarkView;
  }
}
