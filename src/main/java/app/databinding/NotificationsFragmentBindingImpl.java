/*
 * Binds a screen whose root ConstraintLayout includes a toolbar layout, held as a
 * ToolbarFragmentBinding named listBinding, next to a FrameLayout content card and two margin
 * guidelines found by id. The single observed local field is the included binding: a change to its
 * field 0 sets bit 0x1, invalidateAll sets 0x2, and each lifecycle call also forwards to the
 * included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NotificationsFragmentBindingImpl extends NotificationsFragmentBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Five slots: root 0, included toolbar 1, then card, start margin and end margin at 2, 3 and
    // 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, new String[] {"more_screen_toolbar"}, new int[] {1}, new int[] {net.jawwy.tv.R.layout.more_screen_toolbar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.jawwy.tv.R.id.contentcard, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.startMargin, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.endMargin, 4);
  }

  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public NotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private NotificationsFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 is passed before slot 3, so the end margin guideline precedes the start margin in the
    // base class parameter order.
    super(bindingComponent, root, 1
        , (android.widget.FrameLayout) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (ToolbarFragmentBinding) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the parent of the included toolbar binding, so its rebinds are driven
    // from here.
    setContainedBinding(listBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One field bit (0x1) is in use, so 0x2 is the invalidate-all bit.
        mDirtyFlags = 0x2L;
    }
    listBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (listBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only local field 0 exists; other ids return false.
        return handleMoreScreenToolbarChange((ToolbarFragmentBinding) object, fieldId);
    }
    return false;
  }

  private boolean handleMoreScreenToolbarChange(ToolbarFragmentBinding listBinding, int fieldId) {
    switch (fieldId) {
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
    // Flags are cleared first, then the toolbar binding runs its own pending work.
    executeBindingsOn(listBinding);
  }
}
