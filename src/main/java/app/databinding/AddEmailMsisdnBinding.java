/*
 * Declares typed view fields for the add_email_msisdn_fragment layout and inflates that layout
 * into a binding. The static inflate methods pass the layout id to the library, which returns a
 * binding cast to this type whose protected constructor has stored each located view once.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.jawwy.tv.R;

public abstract class AddEmailMsisdnBinding extends ViewDataBinding {
  public final ButtonWithProgressBar browseButton;

  public final Guideline center_guide_line;

  public final TextInputLayout emailAddEditTextLayout;

  public final TextInputEditText emailAddEditTextView;

  public final Guideline left_guideline;

  /**
   * The toolbar is a nested binding for an included layout, not a plain view.
   */
  public final ToolbarFragmentBinding toolbar;

  /**
   * Only subclasses call this, supplying views already located in the inflated tree; each field is
   * assigned once and never changes.
   */
  protected AddEmailMsisdnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ButtonWithProgressBar browseButton, Guideline center_guide_line,
      TextInputLayout emailAddEditTextLayout, TextInputEditText emailAddEditTextView,
      Guideline left_guideline, ToolbarFragmentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.browseButton = browseButton;
    this.center_guide_line = center_guide_line;
    this.emailAddEditTextLayout = emailAddEditTextLayout;
    this.emailAddEditTextView = emailAddEditTextView;
    this.left_guideline = left_guideline;
    this.toolbar = toolbar;
  }

  public static AddEmailMsisdnBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the library's default DataBindingComponent, which is null unless one has been set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddEmailMsisdnBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot behaves as in LayoutInflater, adding the inflated tree to root when true; the
    // cast throws ClassCastException if the layout id maps to a binding of another type.
    return (AddEmailMsisdnBinding)inflateInternal(inflater, R.layout.add_email_msisdn_fragment, root, attachToRoot, component);
  }
}
