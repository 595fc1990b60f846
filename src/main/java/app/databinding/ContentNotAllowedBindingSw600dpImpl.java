/*
 * Binds a layout whose root CoordinatorLayout holds two included layouts, exposed as a
 * DetailsBinding (contactUsContent) and a RecyclerScreenBinding (countriesContent). The public
 * constructor maps the inflated view tree into a three-slot array and passes both included
 * bindings to the base class. invalidateAll, hasPendingBindings and executeBindings each handle
 * this binding's own dirty bits and then forward to both children. mDirtyFlags holds one bit per
 * observed local field plus one invalidate-all bit, and is touched only inside synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContentNotAllowedBindingSw600dpImpl extends ContentNotAllowedBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // Three slots for mapBindings: slot 0 is the root, and the include entry for view 0 puts the
    // first listed layout at slot 1 and the second at slot 2, pairing names, slots and layout ids
    // by array position.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"content_not_allowed_main", "bottom_sheet_countries_display"}, new int[] {1, 2}, new int[] {net.jawwy.tv.R.layout.content_not_allowed_main, net.jawwy.tv.R.layout.bottom_sheet_countries_display});
    sViewsWithIds = null;
  }

  private final CoordinatorLayout rootLayout;

  /**
   * Starts with every bit set, so the binding reports pending work until the first executeBindings
   * clears it.
   */
  private long mDirtyFlags = -1L;

  public ContentNotAllowedBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
    // mapBindings runs before any field is assigned, and its array is handed to the private
    // constructor, which does the casting.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ContentNotAllowedBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the local observed-field count, matching the two cases in onFieldChange; the casts take
    // slot 2 as the RecyclerScreenBinding and slot 1 as the DetailsBinding.
    super(bindingComponent, root, 2
        , (RecyclerScreenBinding) bindings[2]
        , (DetailsBinding) bindings[1]
        );
    // Makes this binding the parent of each included binding, so their rebinds are driven from
    // here.
    setContainedBinding(countriesContent);
    setContainedBinding(contactUsContent);
    this.rootLayout = (CoordinatorLayout) bindings[0];
    // Clears the tag that mapBindings read, so the root is not taken for an unbound view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bits 0x1 and 0x2 belong to local fields 0 and 1, so 0x4 is the next free bit and marks a
        // full rebind.
        mDirtyFlags = 0x4L;
    }
    contactUsContent.invalidateAll();
    countriesContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Own bits are checked first; the children are asked only when this binding is clean.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (contactUsContent.hasPendingBindings()) {
        return true;
    }
    if (countriesContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the DetailsBinding and field 1 the RecyclerScreenBinding; any other id
        // returns false, so no rebind is requested.
        return handleContentNotAllowedMainChange((DetailsBinding) object, fieldId);
      case 1 :
        return handleCountriesDisplayChange((RecyclerScreenBinding) object, fieldId);
    }
    return false;
  }

  private boolean handleContentNotAllowedMainChange(DetailsBinding contactUsContent, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
          // OR keeps bits already set, for example 0x4 | 0x1 gives 0x5.
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean handleCountriesDisplayChange(RecyclerScreenBinding countriesContent,
      int fieldId) {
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
        // Clears all bits first, then runs the pending work of both included bindings; there are
        // no expressions of this binding's own to evaluate.
        mDirtyFlags = 0x0L;
    }
    executeBindingsOn(contactUsContent);
    executeBindingsOn(countriesContent);
  }
}
