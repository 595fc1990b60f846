/*
 * Binds the home screen layout, which includes a toolbar layout as a nested AppBarBinding. The
 * static tables put that include in slot 1 and two id-mapped views in slots 2 and 3. The
 * constructor passes them to the base and registers the nested binding as a child. Invalidation,
 * pending checks and rebinds each reach into the child, and a change the child reports as field 0
 * sets this binding's own dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class HomeBinding extends HomeMainFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * The CoordinatorLayout root from slot 0, held here only so its tag can be cleared.
   */
  private final CoordinatorLayout rootLayout;

  /**
   * Bit 0x2 is the full-invalidate bit; bit 0x1 marks a change reported by the included toolbar
   * binding.
   */
  private long mDirtyFlags;

  static  {
    // Four slots in all; setIncludes records that the root at slot 0 contains one include,
    // toolbar_layout, whose binding goes to slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, new String[] {"toolbar_layout"}, new int[] {1}, new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.main_scroll, 2);
    sViewsWithIds.put(R.id.home_list_container, 3);
  }

  public HomeBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private HomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 1 gives one observed field, index 0, which onFieldChange routes to the
    // toolbar binding.
    super(bindingComponent, root, 1, (LinearLayout) bindings[3], (NestedScrollView) bindings[2], (AppBarBinding) bindings[1]);
    this.mDirtyFlags = -1;
    this.rootLayout = (CoordinatorLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers appBarBinding as contained in this binding, so the child's rebind requests go
    // through this binding.
    setContainedBinding(appBarBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x2L;
    }
    // The child is invalidated too, so a full rebind of this screen also refreshes the toolbar.
    appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included toolbar counts as pending here as well; this check runs after
    // the lock is released.
    if (appBarBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int index, Object variable, int fieldId) {
    switch(index) {
        case 0: return onToolbarChanged((AppBarBinding) variable, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 dirties this binding: it sets bit 0x1 and returns true so a rebind is
   * requested. Any other id returns false and changes nothing.
   */
  private boolean onToolbarChanged(AppBarBinding variable, int fieldId) {
    switch (fieldId) {
      // field id 0 stands for a change of all properties
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0x0L;
    }
    // Runs the child's pending bindings in the same pass, after this binding's own flags are
    // cleared.
    ViewDataBinding.executeBindingsOn(appBarBinding);
  }
}
