/*
 * Abstract binding for a layout with a single FragmentContainerView. It also provides static
 * inflate helpers that inflate that layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import net.jawwy.tv.R;

public abstract class LoginSignupFragmentBinding extends ViewDataBinding {

  public final FragmentContainerView fragmentContainer;

  protected LoginSignupFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static LoginSignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginSignupFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates login_signup_d_fragment, attaching it to root only when
    // attachToRoot is true, and binds the result. The cast expects that binding to extend this
    // class.
    return (LoginSignupFragmentBinding)ViewDataBinding.<LoginSignupFragmentBinding>inflateInternal(inflater, R.layout.login_signup_d_fragment, root, attachToRoot, bindingComponent);
  }
}
