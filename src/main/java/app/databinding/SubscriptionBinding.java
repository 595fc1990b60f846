/*
 * Concrete binding for a subscription prompt. It maps five ids (a package image, title and
 * description texts, and subscribe and done buttons) to slots 1–5, hands those views to
 * TextActionBinding, and keeps the ConstraintLayout root. No variables are bound, so the dirty
 * flag only records a rebind request, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class SubscriptionBinding extends TextActionBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  // Maps layout view ids to their index in the bindings array.
  private static final SparseIntArray sViewIds;
  static {
    sViewIds = new SparseIntArray();
    sViewIds.put(R.id.package_image, 1);
    sViewIds.put(R.id.text_subscription_title, 2);
    sViewIds.put(R.id.text_subscription_description, 3);
    sViewIds.put(R.id.btn_subscribe, 4);
    sViewIds.put(R.id.btn_done, 5);
  }
  private final ConstraintLayout rootLayout;
  // Non-zero while bindings are pending.
  private long mDirtyFlags = -1L;

  public SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // Six slots: index 0 for the root plus the five mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewIds));
  }
  private SubscriptionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order: done (5), subscribe (4),
    // image (1), description (3), title (2). Moving an id to a different slot in sViewIds means
    // changing its index here too.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[3]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
