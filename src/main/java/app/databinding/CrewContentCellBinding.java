/*
 * Binding for the crew_content_cell layout that exposes an avatar image and a name label. Its
 * inflate helpers pass R.layout.crew_content_cell to ViewDataBinding.inflateInternal and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import net.jawwy.tv.R;

public abstract class CrewContentCellBinding extends ViewDataBinding {
  public final ShapeableImageView avatarImage;

  public final TextView nameText;

  protected CrewContentCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView avatarImage, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.nameText = nameText;
  }

  /**
   * Uses the component from DataBindingUtil.getDefaultComponent().
   */
  public static CrewContentCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CrewContentCellBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller must add
    // the returned root view to a parent itself.
    return (CrewContentCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.crew_content_cell, root, attachToRoot, component);
  }
}
