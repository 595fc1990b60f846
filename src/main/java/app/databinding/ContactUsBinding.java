/*
 * Binds the contact-us layout to the DetailsBinding base. A static table gives eight view ids the
 * slots 1 to 8, and mapBindings fills a nine-entry array from the view tree. The private
 * constructor casts each entry to its widget type and passes it on in the base's parameter order.
 * The layout has no variables, so the dirty flag only records that a first rebind is due:
 * invalidateAll sets it and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ContactUsBinding extends DetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 means a rebind is pending and zero means none is; it is read and written only under
   * the instance lock.
   */
  private long mDirtyFlags;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.jawwy.tv.R.id.cancel_button, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.jawwy_logo, 2);
    sViewsWithIds.put(butterknife.R.id.title, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.description, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.contact_us, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.availableCountries, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.down_button, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.layoutAvailableCountries, 8);
  }

  public ContactUsBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: the root at index 0 plus the eight mapped ids, so 8 is the highest index the
    // array must hold.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ContactUsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes views in its own order, not slot order: slot 6 goes first, and slot 0, the
    // root NestedScrollView, goes eighth and becomes scrollView.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[6], (ImageView) bindings[1], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (ImageView) bindings[7], (ImageView) bindings[2], (Group) bindings[8], (NestedScrollView) bindings[0], (AppCompatTextView) bindings[3]);
    // Starts with every bit set; invalidateAll below replaces this with 0x1.
    this.mDirtyFlags = -1;
    // Clears the marker tag that mapBindings used to recognise the root; setRootTag then attaches
    // this binding to the view.
    this.scrollView.setTag(null);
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
        return mDirtyFlags != 0;
    }
  }

  @Override
  protected boolean onFieldChange(int index, Object variable, int fieldId) {
    return false;
  }

  /**
   * Nothing is bound to any view here, so clearing the flag is the whole rebind and
   * hasPendingBindings then reports false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0x0L;
    }
  }
}
