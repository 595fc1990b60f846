package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding whose layout is a single root view with no ids, no includes and no variables.
 */
public class SingleViewBinding extends ProviderSpaceBinding  {
  private static final ViewDataBinding.i_2 sIncludes = null;

  private static final SparseIntArray sViewIds;
  static {
    // A null map means no view ids are looked up; only the root is bound.
    sViewIds = null;
  }
  private final View contentView;
  // Non-zero while bindings are pending.
  private long mDirtyFlags = -1L;

  public SingleViewBinding(androidx.databinding.f_2 bindingComponent, View root) {
    // Size 1 holds the root alone.
    this(bindingComponent, root, D(bindingComponent, root, 1, sIncludes, sViewIds));
  }
  private SingleViewBinding(androidx.databinding.f_2 bindingComponent, View root, Object[] bindings) {
    // The parent receives no view arguments.
    super(bindingComponent, root, 0
        );
    this.contentView = (View) bindings[0];
    this.contentView.setTag(null);
    M(root);
    A();
  }

  @Override
  public void A() {
    synchronized(this) {
        // 0x1 is the only dirty flag.
        mDirtyFlags = 0x1L;
    }
    I();
  }

  @Override
  public boolean x() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected boolean E(int localFieldId, Object variable, int fieldId) {
        // Nothing is observed, since the local field count is 0.
        return false;
  }

  @Override
  protected void n() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
