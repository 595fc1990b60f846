/*
 * Binds a carousel section layout that embeds a section_header layout, whose binding is kept as
 * tabsInclude. That included binding is this binding's one observed field. When it reports a
 * change, onFieldChange sets dirty bit 0x1, while invalidateAll sets 0x2 and also invalidates the
 * child. hasPendingBindings and executeBindings both cover the child, so the parent stays pending
 * while the header has work, and its own pass runs the header's.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class PackagesContentCarouselLayoutBindingImpl extends PackagesContentCarouselLayoutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    // Inside the view at slot 1 (the section container), the include named section_header fills
    // slot 4 and is inflated from R.layout.section_header.
    sIncludes.setIncludes(1, new String[] {"section_header"}, new int[] {4}, new int[] {R.layout.section_header});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.section_loading, 3);
    sViewsWithIds.put(R.id.section_data_list, 5);
  }
  @NonNull
  private final RelativeLayout mSectionContainer;

  private long mDirtyFlags = -1L;
  public PackagesContentCarouselLayoutBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private PackagesContentCarouselLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves localFieldId 0 for the included header binding; the
    // remaining arguments are plain views picked from the slots.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (ConstraintTextBinding) bindings[4]
        , (android.view.View) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.mSectionContainer = (RelativeLayout) bindings[1];
    this.mSectionContainer.setTag(null);
    this.carouselContainer.setTag(null);
    // Makes this binding the header's container, so a rebind the header asks for is routed through
    // this binding.
    setContainedBinding(tabsInclude);
    this.bottomLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    tabsInclude.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (tabsInclude.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeSectionHeader((ConstraintTextBinding) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 is the data binding catch-all meaning every property changed. Only that id sets bit
   * 0x1 and returns true, which asks for a rebind; any other id is ignored.
   */
  private boolean onChangeSectionHeader(ConstraintTextBinding SectionHeader, int fieldId) {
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
    // The flags are cleared before the child runs, so a flag set while the child is binding is
    // kept for the next pass.
    ViewDataBinding.executeBindingsOn(tabsInclude);
  }
}
