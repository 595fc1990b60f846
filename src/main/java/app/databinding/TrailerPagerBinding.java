/*
 * Holds a plain view, title and subtitle text views, a VideoView and a ViewPager. A concrete
 * subclass passes them to the protected constructor, which stores each once in a final field, so
 * calling code reaches the widgets directly through these references.
 */
package app.databinding;

import android.view.View;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.telmeria.rockettv.utils.typography.JawwyTextView;

public abstract class TrailerPagerBinding extends ViewDataBinding {
  @NonNull
  public final View view;

  @NonNull
  public final JawwyTextView title;

  @NonNull
  public final AppCompatTextView subtitle;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final ViewPager pager;

  protected TrailerPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View view, JawwyTextView title, AppCompatTextView subtitle, VideoView videoView,
      ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.view = view;
    this.title = title;
    this.subtitle = subtitle;
    this.videoView = videoView;
    this.pager = pager;
  }
}
