/*
 * Concrete binding for the promotions screen. It passes the root, a loading View, a ProgressBar, a
 * page indicator and a RecyclerView to FragmentPromotionsNewBinding. It declares no variables, so
 * the dirty flag only records that a rebind was requested, and executeBindings clears it without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class PromotionsBinding extends FragmentPromotionsNewBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps layout view ids to their index in the bindings array.
  private static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.promotion_loading, 1);
    sViewIds.put(R.id.promotions_recycler, 2);
    sViewIds.put(R.id.promotions_pager_indicator, 3);
    sViewIds.put(R.id.promotions_fragment_loading_view, 4);
  }
  // Non-zero while bindings are pending.
  private long mDirtyFlags = -1L;

  public PromotionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: index 0 is the root, and indices 1–4 come from the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
  }
  private PromotionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root, bindings[0], goes to the parent as its first view, and no separate root field is
    // kept here.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[0]
        , (android.view.View) bindings[1]
        , (android.widget.ProgressBar) bindings[4]
        , (net.telmeria.rockettv.view.custom.InkPageIndicatorForRecyclerView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.topDivider.setTag(null);
    setRootTag(root);
    // Marks bindings as pending, so hasPendingBindings returns true until executeBindings clears
    // the flag.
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
      // After this, hasPendingBindings() reports false until invalidateAll() is called.
      mDirtyFlags = 0;
    }
  }
}
