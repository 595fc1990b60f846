/*
 * Abstract binding that holds a MaterialToolbar and the child binding of an included devices
 * toolbar layout. The constructor passes the component, root and field count up and stores both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;

public abstract class ToolbarFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * This is a whole child binding, so the included layout's views are reached through it.
   */
  @NonNull
  public final DevicesToolbarBinding includedToolbar;

  protected ToolbarFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar toolbar, DevicesToolbarBinding includedToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.includedToolbar = includedToolbar;
  }
}
