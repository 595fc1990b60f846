/*
 * Binds a layout with a renew-license button and an attention image to the ActionButtonBinding
 * base. The two ids take slots 1 and 2, the RelativeLayout root takes slot 0, and a three-entry
 * array carries them to the base. The dirty bit is set by invalidateAll and cleared by
 * executeBindings, which binds nothing.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class RenewLicenseBinding extends ActionButtonBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static  {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.button_renew_license, 1);
    sViewsWithIds.put(R.id.imageView_attention, 2);
  }

  public RenewLicenseBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RenewLicenseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The button from slot 1, the image from slot 2 and the root from slot 0, in the order the
    // base constructor takes them.
    super(bindingComponent, root, 0, (AppCompatButton) bindings[1], (AppCompatImageView) bindings[2], (RelativeLayout) bindings[0]);
    this.mDirtyFlags = -1;
    // The base's layout field is the root, so this clears the root's marker tag.
    this.layout.setTag(null);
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

  /**
   * Always false: localFieldCount is 0, so no observed field exists.
   */
  @Override
  protected boolean onFieldChange(int index, Object variable, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0x0L;
    }
  }
}
