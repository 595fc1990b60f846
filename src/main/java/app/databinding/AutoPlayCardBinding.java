/*
 * Holds typed references to the nine views of the auto_play_card layout and declares the three
 * values that layout binds: a progress value, a scale and an observable title string. The inflate
 * helpers hand the layout id to ViewDataBinding.inflateInternal and cast the result. Because this
 * class is abstract, the object callers get is a concrete subclass that implements the setters and
 * writes the protected fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import at.grabner.circleprogress.CircleProgressView;

import com.google.android.material.imageview.ShapeableImageView;

import net.jawwy.tv.R;

public abstract class AutoPlayCardBinding extends ViewDataBinding {
  public final ImageView posterImage;

  public final AppCompatTextView titleText;

  public final ImageView badgeImage;

  public final TextView durationText;

  public final TextView timeText;

  public final ShapeableImageView avatarImage;

  public final TextView subtitleText;

  public final CircleProgressView progressView;

  public final TextView statusText;

  /**
   * Boxed Float, so null is a possible value that the implementing setter and the layout must cope
   * with; the same holds for scale.
   */
  protected Float progress;

  protected Float scale;

  /**
   * An ObservableField, which notifies registered callbacks when its string changes, unlike the
   * two plain Float fields beside it.
   */
  protected androidx.databinding.ObservableField<String> title;

  /**
   * Stores each view argument unchanged in the public field of the same name. _localFieldCount
   * goes to ViewDataBinding, which sizes its observable-field slots from it.
   */
  protected AutoPlayCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView posterImage, AppCompatTextView titleText, ImageView badgeImage,
      TextView durationText, TextView timeText, ShapeableImageView avatarImage,
      TextView subtitleText, CircleProgressView progressView, TextView statusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.posterImage = posterImage;
    this.titleText = titleText;
    this.badgeImage = badgeImage;
    this.durationText = durationText;
    this.timeText = timeText;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.progressView = progressView;
    this.statusText = statusText;
  }

  public abstract void setProgress(Float progress);

  public abstract void setScale(Float scale);

  public abstract void setTitle(androidx.databinding.ObservableField<String> title);

  /**
   * Uses the component returned by DataBindingUtil.getDefaultComponent() so callers need not pass one.
   */
  public static AutoPlayCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutoPlayCardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (AutoPlayCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auto_play_card, root, attachToRoot, component);
  }
}
