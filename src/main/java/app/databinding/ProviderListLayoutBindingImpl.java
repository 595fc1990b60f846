/*
 * Binds a provider list screen: a loading view, the provider RecyclerView, an empty-state layout
 * with its text, and a top bar included from top_bar_filter whose binding is headerInclude. That
 * included binding is the single observed field. A change from it sets dirty bit 0x1, and
 * invalidateAll sets 0x2 and invalidates the header too. Pending checks and the binding pass also
 * cover the header; no view of this layout gets data of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class ProviderListLayoutBindingImpl extends ProviderListLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // The include sits directly in slot 0, the root CoordinatorLayout. Its binding goes to slot 2
    // and is inflated from R.layout.top_bar_filter.
    sIncludes.setIncludes(0, new String[] {"top_bar_filter"}, new int[] {2}, new int[] {R.layout.top_bar_filter});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.data_loading, 1);
    sViewsWithIds.put(R.id.provider_data_list, 3);
    sViewsWithIds.put(R.id.empty_view_layout, 4);
    sViewsWithIds.put(R.id.providers_empty_text, 5);
  }
  @NonNull
  private final CoordinatorLayout mRoot;

  /**
   * Starts with all bits set; the constructor's invalidateAll narrows this to 0x2.
   */
  private long mDirtyFlags = -1L;
  public ProviderListLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ProviderListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order. Slot 2 is the header binding, and the other
    // slots are plain views found by id.
    super(bindingComponent, root, 1
        , (android.view.View) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        , (AppBarToolbarBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        );
    this.mRoot = (CoordinatorLayout) bindings[0];
    this.mRoot.setTag(null);
    // Registers this binding as the header's container, so rebind requests from the header are
    // routed through it.
    setContainedBinding(headerInclude);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Invalidating the child here as well means a full refresh also rebinds the top bar, not just
    // this layout.
    headerInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (headerInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTopBarFilter((AppBarToolbarBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Worked case: with flags at 0 and fieldId 0, the flags become 0x1 and true is returned, so a
   * rebind is requested. With fieldId 5, the flags stay 0 and false is returned.
   */
  private boolean onChangeTopBarFilter(AppBarToolbarBinding TopBarFilter, int fieldId) {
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
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(headerInclude);
  }
}
