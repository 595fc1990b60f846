/*
 * Binds a sorting bar laid out as ActionBarBinding: a sorting ImageView plus two included
 * top_filter_item layouts, whose bindings are primaryButton and secondaryButton. Both includes are
 * observed fields. A change from either sets its own dirty bit and requests a rebind, while
 * invalidateAll refreshes this binding and both children. Pending checks and executeBindings also
 * cover both children, so the bar only counts as bound once they are too.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class SortingFilterBinding extends ActionBarBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    // Both includes sit inside slot 1, the sorting container. They fill slots 2 and 3, each
    // inflated from R.layout.top_filter_item.
    sIncludes.setIncludes(1, new String[] {"top_filter_item", "top_filter_item"}, new int[] {2, 3}, new int[] {R.layout.top_filter_item, R.layout.top_filter_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sorting_btn, 4);
  }
  @NonNull
  private final ConstraintLayout mRoot;
  @NonNull
  private final LinearLayout mSortingContainer;

  private long mDirtyFlags = -1L;
  public SortingFilterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private SortingFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 2 reserves one observed field per include. Slot 3 is passed first and
    // slot 2 second, so the include in slot 3 becomes the superclass's first binding argument.
    super(bindingComponent, root, 2
        , (ImageTextItemBinding) bindings[3]
        , (ImageTextItemBinding) bindings[2]
        , (android.widget.ImageView) bindings[4]
        );
    // Each include is registered as contained by this binding, so its rebind requests are routed
    // here. Both are registered before invalidateAll runs at the end of the constructor.
    setContainedBinding(primaryButton);
    this.mRoot = (ConstraintLayout) bindings[0];
    this.mRoot.setTag(null);
    this.mSortingContainer = (LinearLayout) bindings[1];
    this.mSortingContainer.setTag(null);
    setContainedBinding(secondaryButton);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full refresh. Bits 0x1 and 0x2 track primaryButton and secondaryButton
        // changes separately.
        mDirtyFlags = 0x4L;
    }
    // The children are invalidated before requestRebind, so the coming pass finds them dirty as
    // well.
    secondaryButton.invalidateAll();
    primaryButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (secondaryButton.hasPendingBindings()) {
      return true;
    }
    if (primaryButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is primaryButton and 1 is secondaryButton. The numbering must match the order in
    // which the includes are registered.
    switch (localFieldId) {
      case 0 :
        return onChangeFilterBinding((ImageTextItemBinding) object, fieldId);
      case 1 :
        return onChangeSecondFilter((ImageTextItemBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, the catch-all for all properties, counts. For example, flags of 0x2 become 0x3
   * here; any other fieldId leaves the flags alone and returns false.
   */
  private boolean onChangeFilterBinding(ImageTextItemBinding FilterBinding, int fieldId) {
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
  /**
   * Same rule for the second include, using bit 0x2. For example, flags of 0x1 become 0x3, and
   * true asks for a rebind.
   */
  private boolean onChangeSecondFilter(ImageTextItemBinding SecondFilter, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    // The flags are cleared first, then the secondary and primary includes each run their own
    // pending bindings. This binding sets no view itself.
    ViewDataBinding.executeBindingsOn(secondaryButton);
    ViewDataBinding.executeBindingsOn(primaryButton);
  }
}
