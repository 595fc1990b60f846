/*
 * Declares the binding for fragment_content_not_allowed. Its two public fields are bindings of
 * included layouts, one a RecyclerScreenBinding and one a DetailsBinding. Static inflate methods
 * build and return it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class ContentNotAllowedBinding extends ViewDataBinding {
  public final RecyclerScreenBinding countriesContent;

  public final DetailsBinding contactUsContent;

  protected ContentNotAllowedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerScreenBinding countriesContent, DetailsBinding contactUsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countriesContent = countriesContent;
    this.contactUsContent = contactUsContent;
  }

  public static ContentNotAllowedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Delegates with the globally set default component, so both overloads inflate the same
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentNotAllowedBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // inflateInternal inflates the layout and returns the library's binding for it, typed as this
    // class; the boolean decides whether the new view is attached to root.
    return inflateInternal(inflater, R.layout.fragment_content_not_allowed, root, attachToRoot, bindingComponent);
  }
}
