/*
 * Exposes the views of item_tvseries_episode_number_cell and declares an abstract setter for the
 * EpisodeNameListing shown in it. inflate uses the default component, and inflateWithComponent
 * inflates the layout detached from any parent and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.model.download.EpisodeNameListing;
import net.jawwy.tv.R;

public abstract class EpisodeNumberCellBinding extends ViewDataBinding {
  public final RelativeLayout rootLayout;

  public final AppCompatTextView titleText;

  public final View divider;

  /**
   * Protected so the subclass that implements setEpisode can store and read the bound episode.
   */
  protected EpisodeNameListing episode;

  protected EpisodeNumberCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, AppCompatTextView titleText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider = divider;
  }

  public abstract void setEpisode(EpisodeNameListing episode);

  public static EpisodeNumberCellBinding inflate(LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EpisodeNumberCellBinding inflateWithComponent(LayoutInflater inflater,
      Object component) {
    // With a null parent and attachToRoot false, the root's layout width and height attributes are
    // not turned into layout params until a container such as a list adds the view.
    return (EpisodeNumberCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_tvseries_episode_number_cell, null, false, component);
  }
}
