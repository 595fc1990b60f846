/*
 * Exposes the views of the reel_cell layout as public final fields: a shapeable avatar image, two
 * guidelines, an icon and a label. A concrete subclass sets these fields once through the
 * protected constructor. The three-argument inflate() supplies the default binding component and
 * forwards to the deprecated four-argument form. That form inflates R.layout.reel_cell through
 * ViewDataBinding.inflateInternal and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public abstract class ReelCellBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final ImageView iconImage;

  public final JawwyTextView labelText;

  protected ReelCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, Guideline startGuideline, Guideline endGuideline,
      ImageView iconImage, JawwyTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.iconImage = iconImage;
    this.labelText = labelText;
  }

  public static ReelCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReelCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot keeps its usual LayoutInflater meaning: when true, the inflated tree is added
    // to root.
    return (ReelCellBinding)ViewDataBinding.inflateInternal(inflater, R.layout.reel_cell, root, attachToRoot, component);
  }
}
