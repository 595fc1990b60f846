/*
 * Declares typed view references and static inflate entry points for the pair-device settings
 * layout. A concrete subclass passes its resolved views to the protected constructor. That
 * constructor stores each view in a public final field after the ViewDataBinding base constructor
 * has run, so the references never change afterwards. The three-argument inflate() resolves the
 * default binding component and delegates to the four-argument overload, which inflates
 * R.layout.fragment_settings_pair_device and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.ui.molecule.JawwyInputField;
import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.jawwy.tv.R;

public abstract class FragmentSettingsPairDeviceBinding extends ViewDataBinding {
  public final ButtonWithProgressBar pairButton;

  public final Guideline startGuideline;

  public final Guideline endGuideline;

  public final JawwyInputField pairCodeField;

  public final AppCompatTextView descriptionText;

  /**
   * The header is exposed as the binding of an included layout, not as a plain View, so callers
   * reach its views through that binding's own fields.
   */
  public final ToolbarFragmentBinding header;

  protected FragmentSettingsPairDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ButtonWithProgressBar pairButton, Guideline startGuideline,
      Guideline endGuideline, JawwyInputField pairCodeField, AppCompatTextView descriptionText,
      ToolbarFragmentBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pairButton = pairButton;
    this.startGuideline = startGuideline;
    this.endGuideline = endGuideline;
    this.pairCodeField = pairCodeField;
    this.descriptionText = descriptionText;
    this.header = header;
  }

  /**
   * Goes through the deprecated overload, handing it the default binding component returned by
   * DataBindingUtil.getDefaultComponent().
   */
  public static FragmentSettingsPairDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsPairDeviceBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast throws ClassCastException if the binding produced for this layout resource is not a
    // FragmentSettingsPairDeviceBinding.
    return (FragmentSettingsPairDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings_pair_device, root, attachToRoot, component);
  }
}
