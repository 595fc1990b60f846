/*
 * Concrete ProviderSpaceBinding for a layout whose only mapped view is its root. No ids or
 * included layouts are mapped and no variables are bound, so executeBindings only clears the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class SingleViewBinding extends ProviderSpaceBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewIds;
  static {
    sViewIds = null;
  }
  private final View contentView;
  // Non-zero while bindings are pending.
  private long mDirtyFlags = -1L;

  public SingleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // One slot, for the root; with sViewIds null, no child view is looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewIds));
  }
  private SingleViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.contentView = (View) bindings[0];
    this.contentView.setTag(null);
    setRootTag(root);
    // Sets the flag to 1, so hasPendingBindings is true until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
