/*
 * Holds the single title text view of the media-selection row heading layout and binds it to a
 * view that is already inflated. bind(View) supplies the default component and defers to the
 * two-argument overload. That overload calls ViewDataBinding.bind with
 * R.layout.media_selection_dialog_row_heading and casts the returned binding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class MediaSelectionDialogRowHeadingBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  protected MediaSelectionDialogRowHeadingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }

  public static MediaSelectionDialogRowHeadingBinding bind(View root) {
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MediaSelectionDialogRowHeadingBinding bind(View root,
      Object component) {
    return (MediaSelectionDialogRowHeadingBinding)ViewDataBinding.bind(component, root, R.layout.media_selection_dialog_row_heading);
  }
}
