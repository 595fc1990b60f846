/*
 * Holds an icon, a button, a progress bar and their RelativeLayout container for a layout that
 * combines a button with a progress bar. A concrete subclass passes the four views to the
 * protected constructor, which stores each in the field of the same name after the base binding is
 * built.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressButtonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout layout;

  protected ProgressButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView icon, AppCompatButton button, ProgressBar progressBar,
      RelativeLayout layout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.button = button;
    this.progressBar = progressBar;
    this.layout = layout;
  }
}
