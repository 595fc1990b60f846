/*
 * Gives typed access to the single ImageView of its layout and inflates that layout into a
 * binding, with the three-argument inflate delegating to the four-argument one using the default
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class BannerBrazeContentCardBinding extends ViewDataBinding {
  public final ImageView image;

  protected BannerBrazeContentCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public static BannerBrazeContentCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerBrazeContentCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Returns the binding the library creates for this layout id, cast to this type.
    return (BannerBrazeContentCardBinding)inflateInternal(inflater, R.layout.banner_braze_content_card, root, attachToRoot, component);
  }
}
