/*
 * Binds an email verification dialog into the fields of SubscribtionUpgradeDialogBinding. Under a
 * root CardView, the layout holds a close icon and four panels: a main view with an icon, title,
 * message and email button; an in-progress view with a progress bar, title and message; a success
 * view with a title and message; and an error view with a message. All sixteen child views are
 * found by id into a seventeen-slot array. No model is bound, so executeBindings only clears the
 * dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VerifyEmailDialogBinding extends SubscribtionUpgradeDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * The ids map one to one onto slots 1 to 16. Slot 0 is the root CardView, which is cast directly
   * in the constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.jawwy.tv.R.id.verify_email_view, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.iv_close, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.main_view, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.top_icon, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.main_view_title, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.main_view_message, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.btn_via_email, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.in_progress_view, 8);
    sViewsWithIds.put(net.jawwy.tv.R.id.in_progress_view_progressbar, 9);
    sViewsWithIds.put(net.jawwy.tv.R.id.inprogress_request_title, 10);
    sViewsWithIds.put(net.jawwy.tv.R.id.inprogress_request_message, 11);
    sViewsWithIds.put(net.jawwy.tv.R.id.success_view, 12);
    sViewsWithIds.put(net.jawwy.tv.R.id.success_request_title, 13);
    sViewsWithIds.put(net.jawwy.tv.R.id.success_request_message, 14);
    sViewsWithIds.put(net.jawwy.tv.R.id.error_view, 15);
    sViewsWithIds.put(net.jawwy.tv.R.id.error_view_message, 16);
  }
  @NonNull
  private final CardView mCardView;

  private long mDirtyFlags = -1L;
  public VerifyEmailDialogBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Seventeen slots: the root plus the sixteen ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }
  private VerifyEmailDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass constructor order, not slot order. For example, slot 7 (the
    // email button) comes first and slot 1 (the outer RelativeLayout) comes last. The ninth view
    // argument is null, so that inherited field is null in bindings built here.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.ProgressBar) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , null
        , (android.widget.LinearLayout) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mCardView = (CardView) bindings[0];
    // Clears the marker tag on the root card, which leaves its tag free for other use.
    this.mCardView.setTag(null);
    setRootTag(root);
    // Ending the constructor with invalidateAll schedules one binding pass, and that pass is what
    // clears the all-set initial flags.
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
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
