/*
 * Concrete person-row binding. It maps three ids from the app's R and one from butterknife.R to
 * slots 1–4, passes the avatar and three text views to ShapeImageTextBinding, and keeps the
 * LinearLayout root. With no variables and no observed fields, the dirty flag only records a
 * rebind request, and executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class PersonItemBinding extends ShapeImageTextBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps layout view ids to their index in the bindings array.
  private static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.person_image_view, 1);
    sViewIds.put(R.id.person_name, 2);
    sViewIds.put(R.id.person_type, 3);
    sViewIds.put(butterknife.R.id.title, 4);
  }
  private final LinearLayout rootLayout;
  // Non-zero while bindings are pending.
  private long mDirtyFlags = -1L;

  public PersonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Five slots: index 0 for the root plus the four mapped ids, which mapBindings fills by
    // walking the view tree.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIds));
  }
  private PersonItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0 means there are no observable slots, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with 1 and requests a rebind, so hasPendingBindings stays true until
    // the first executeBindings.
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
      // Clearing to 0 makes hasPendingBindings() return false until invalidateAll() runs again.
      mDirtyFlags = 0;
    }
  }
}
