/*
 * Binds a layout whose root is a ConstraintLayout holding one ImageView, found by R.id.image, and
 * hands both views to HorizontalPromoBannerBinding. The public constructor collects the views with
 * mapBindings and passes the array to the private constructor, which clears the root's tag,
 * records this binding on the root and invalidates. There are no variables, so executeBindings()
 * only clears the flag that invalidateAll() set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class ConstraintImageBinding extends HorizontalPromoBannerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 of the two-slot array built by mapBindings; slot 0 is always the root view.
    sViewsWithIds.put(R.id.image, 1);
  }

  private long mDirtyFlags = -1L;

  public ConstraintImageBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ConstraintImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange() returns
    // false for every change.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1]);
    this.promoLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The single bit here is the full-invalidation flag; hasPendingBindings() reports pending work until executeBindings()
      // clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
