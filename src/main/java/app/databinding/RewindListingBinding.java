/*
 * Concrete binding for a rewind listing row: a RelativeLayout root holding number, time and name
 * text views and a bookmark progress bar. The constructor maps the tree into five slots, hands the
 * root and the four views to the superclass, tags the root and requests a first rebind. There are
 * no expressions or observable fields, so the dirty flag only records whether that rebind is still
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class RewindListingBinding extends RewindListingRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids fill slots 1 to 4 in the order listed. For example,
    // rewind_listing_bookmark_progress becomes bindings[4], which is then passed as the
    // ProgressBar argument.
    sViewsWithIds.put(R.id.rewind_listing_number, 1);
    sViewsWithIds.put(R.id.rewind_listing_time, 2);
    sViewsWithIds.put(R.id.rewind_listing_name, 3);
    sViewsWithIds.put(R.id.rewind_listing_bookmark_progress, 4);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout3;

  public RewindListingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RewindListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order: slot 0 first, then 4, 3,
    // 1 and 2. The root is passed up and also kept locally as rootLayout3.
    super(bindingComponent, root, 0
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.rootLayout3 = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout3.setTag(null);
    setRootTag(root);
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
