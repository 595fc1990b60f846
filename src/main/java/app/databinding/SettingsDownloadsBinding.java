/*
 * Exposes the views of the settings downloads screen as public final fields, including the binding
 * of an included toolbar layout. Static inflate methods build a binding for
 * fragment_settings_downloads. The three-argument inflate supplies the default binding component
 * and delegates to the four-argument form. That form inflates the layout through the library and
 * returns the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsDownloadsBinding extends ViewDataBinding {
  public final AppCompatButton firstButton;

  public final AppCompatButton secondButton;

  public final ProgressBar progressBar;

  public final AppCompatTextView titleText;

  public final View divider;

  public final Guideline startGuideline;

  public final LinearLayout buttonsLayout;

  public final RelativeLayout contentLayout;

  public final Guideline endGuideline;

  /**
   * A binding of an included toolbar layout rather than a view; the toolbar's views are reached
   * through it.
   */
  public final ToolbarFragmentBinding toolbarBinding;

  public final Switch switchView;

  /**
   * Views arrive in field order and each is stored once; localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected SettingsDownloadsBinding(Object bindingComponent, View root, int localFieldCount,
      AppCompatButton firstButton, AppCompatButton secondButton, ProgressBar progressBar,
      AppCompatTextView titleText, View divider, Guideline startGuideline,
      LinearLayout buttonsLayout, RelativeLayout contentLayout, Guideline endGuideline,
      ToolbarFragmentBinding toolbarBinding, Switch switchView) {
    super(bindingComponent, root, localFieldCount);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.progressBar = progressBar;
    this.titleText = titleText;
    this.divider = divider;
    this.startGuideline = startGuideline;
    this.buttonsLayout = buttonsLayout;
    this.contentLayout = contentLayout;
    this.endGuideline = endGuideline;
    this.toolbarBinding = toolbarBinding;
    this.switchView = switchView;
  }

  public static SettingsDownloadsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the component set globally on DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsDownloadsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns the binding paired with it, typed as this
    // class; attachToRoot decides whether the new view is added to root.
    return inflateInternal(inflater, net.jawwy.tv.R.layout.fragment_settings_downloads, root, attachToRoot, bindingComponent);
  }
}
