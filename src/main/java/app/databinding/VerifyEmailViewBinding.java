/*
 * Maps the verify-email view layout onto MovieInfoBaseBinding, with no variables to bind.
 * mapBindings collects 18 slots. Slot 0 is the ScrollView root, kept in a private field because
 * the parent takes no reference to it. Slots 1 to 17 come from sViewsWithIds and go to the parent
 * constructor in its parameter order. The constructor clears the root's tag, records the binding
 * on the root and invalidates, after which executeBindings() only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VerifyEmailViewBinding extends MovieInfoBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(net.jawwy.tv.R.id.verify_email_view, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.iv_close, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.main_view, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.main_view_title, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.main_view_message, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.ll_buttons, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.btn_via_email, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.btn_cancel, 8);
    sViewsWithIds.put(net.jawwy.tv.R.id.in_progress_view, 9);
    sViewsWithIds.put(net.jawwy.tv.R.id.in_progress_view_progressbar, 10);
    sViewsWithIds.put(net.jawwy.tv.R.id.inprogress_request_title, 11);
    sViewsWithIds.put(net.jawwy.tv.R.id.inprogress_request_message, 12);
    sViewsWithIds.put(net.jawwy.tv.R.id.success_view, 13);
    sViewsWithIds.put(net.jawwy.tv.R.id.success_request_title, 14);
    sViewsWithIds.put(net.jawwy.tv.R.id.success_request_message, 15);
    sViewsWithIds.put(net.jawwy.tv.R.id.error_view, 16);
    sViewsWithIds.put(net.jawwy.tv.R.id.error_view_message, 17);
  }

  // views
  private final ScrollView scrollView;

  /**
   * Starts at -1, with every bit set, so the binding counts as dirty before the constructor's
   * invalidateAll() narrows the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public VerifyEmailViewBinding(DataBindingComponent bindingComponent, View root) {
    // The 18 is the root plus the 17 ids listed above, so adding an id needs both a new entry and
    // a larger count.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private VerifyEmailViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Indices appear in the parent's parameter order, not slot order, so each one must match the
    // view id registered for it.
    super(bindingComponent, root, 0, (AppCompatTextView) bindings[8], (AppCompatTextView) bindings[7], (LinearLayout) bindings[16], (AppCompatTextView) bindings[17], (LinearLayout) bindings[9], (ProgressBar) bindings[10], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[3], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[15], (AppCompatTextView) bindings[14], (LinearLayout) bindings[13], (RelativeLayout) bindings[1]);
    this.scrollView = (ScrollView) bindings[0];
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Only the invalidation bit is set; executeBindings() has nothing to write, so this merely triggers an
      // empty pass.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so nothing is observed and every change is reported as
    // unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Resetting to zero is the whole pass. hasPendingBindings() returns false from here until the
    // next invalidateAll().
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
