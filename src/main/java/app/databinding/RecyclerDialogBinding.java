/*
 * Binds a layout that has a ConstraintLayout root, a RecyclerView and a close image to
 * SeasonSelectorDialogBinding. mapBindings returns three slots: the root at 0 and the two ids at 1
 * and 2. The parent receives the close image and the list. The root is kept in a private field
 * because the parent takes no reference to it, and that field is used to clear the root's tag. No
 * data is bound, so the dirty flag only moves between 1 after invalidateAll() and 0 after
 * executeBindings().
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public class RecyclerDialogBinding extends SeasonSelectorDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.recycler_view, 1);
    sViewsWithIds.put(R.id.closeButton, 2);
  }

  // views
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public RecyclerDialogBinding(DataBindingComponent bindingComponent, View root) {
    // The 3 is the root plus the two ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecyclerDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the close button first and then the list, the reverse of their slot order.
    super(bindingComponent, root, 0, (AppCompatImageView) bindings[2], (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value marks the binding dirty; executeBindings() only resets it to zero.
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
