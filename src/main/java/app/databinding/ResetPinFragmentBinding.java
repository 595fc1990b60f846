/*
 * Binds a PIN reset screen that has an included header binding, a resend button wired to a click
 * callback, and one variable, clickHandler (id 8). The constructor maps 22 slots, registers the
 * header as a contained binding, builds the click callback and invalidates everything. Dirty bits
 * are 0x1 for a header change, 0x2 for a new click handler and 0x4 for a full rebind.
 * executeBindings takes a snapshot of the bits and clears them under the lock, attaches the
 * callback on a full rebind and always lets the header bind. Clicks reach onClick, which reads the
 * current handler at that moment.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ResetPinFragmentBinding extends DialogProfielProtectPasswordBinding implements callback.ClickHandler.Listener {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0, the root, includes header_with_heading_backbutton at slot 2, and the 22-slot size
    // covers the root, the resend button at slot 1, the include and the 19 id views in slots 3 to
    // 21.
    sIncludes = new ViewDataBinding.IncludedLayouts(22);
    sIncludes.setIncludes(0, 
      new String[] {"header_with_heading_backbutton"},
      new int[] {2},
      new int[] {net.jawwy.tv.R.layout.header_with_heading_backbutton});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.jawwy.tv.R.id.nested_scrollview, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.cl_container, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.textView_title, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.textView_description, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.password_field_layout, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.otpContainer, 8);
    sViewsWithIds.put(net.jawwy.tv.R.id.otp_view, 9);
    sViewsWithIds.put(net.jawwy.tv.R.id.resend_pin, 10);
    sViewsWithIds.put(net.jawwy.tv.R.id.input_account_password, 11);
    sViewsWithIds.put(net.jawwy.tv.R.id.groupForgetPin, 12);
    sViewsWithIds.put(net.jawwy.tv.R.id.guide_line_edit_texts_start, 13);
    sViewsWithIds.put(net.jawwy.tv.R.id.guide_line_edit_texts_ends, 14);
    sViewsWithIds.put(net.jawwy.tv.R.id.resetPasswordOrPin, 15);
    sViewsWithIds.put(net.jawwy.tv.R.id.timerLayout, 16);
    sViewsWithIds.put(net.jawwy.tv.R.id.simpleText, 17);
    sViewsWithIds.put(net.jawwy.tv.R.id.timerText, 18);
    sViewsWithIds.put(net.jawwy.tv.R.id.barrier_for_error, 19);
    sViewsWithIds.put(net.jawwy.tv.R.id.textView_error, 20);
    sViewsWithIds.put(net.jawwy.tv.R.id.request_loading, 21);
  }
  /**
   * Holds a single callback instance so repeated rebinds set the same listener on the resend
   * button.
   */
  private final android.view.View.OnClickListener clickListener4;

  public ResetPinFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private ResetPinFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing the included header binding, which
    // onFieldChange handles.
    super(bindingComponent, root, 1
        , (androidx.constraintlayout.widget.Barrier) bindings[19]
        , (android.widget.Button) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (net.telmeria.rockettv.ui.molecule.JawwyInputField) bindings[11]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (in.aabhasjindal.otptextview.OtpTextView) bindings[9]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.RelativeLayout) bindings[0]
        , (android.widget.ProgressBar) bindings[21]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[10]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[15]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[17]
        , (android.widget.RelativeLayout) null
        , (TextPairBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.constraintlayout.widget.Group) bindings[16]
        , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[18]
        );
    this.resendButton.setTag(null);
    this.mainLayout.setTag(null);
    // Makes the header a child of this binding, so invalidation and pending checks can reach it,
    // as invalidateAll and hasPendingBindings do.
    setContainedBinding(this.includedView);
    setRootTag(root);
    // listeners
    clickListener4 = new callback.ClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only 0x4 is set, which marks a full rebind. The header is invalidated separately because
        // its flags are its own.
        mDirtyFlags = 0x4L;
    }
    includedView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A pending header rebind counts as pending here, even when this binding's own flags are
    // clear.
    if (includedView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 8 is the clickHandler variable. Any other id is reported as not set, so callers can tell
    // the variable is unknown.
    if (8 == variableId) {
      setClickHandler((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderBinding((TextPairBinding) object, fieldId);
    }
    return false;
  }
  /**
   * A fieldId of 0 means the whole header binding changed and marks bit 0x1. Other field ids are
   * ignored and return false.
   */
  private boolean onChangeHeaderBinding(TextPairBinding HeaderBinding, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void setClickHandler(@Nullable android.view.View.OnClickListener ClickListener) {
    this.clickHandler = ClickListener;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public final void onClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // clickListener
    android.view.View.OnClickListener clickListener = this.clickHandler;
    // clickListener != null
    boolean clickListenerJavaLangObjectNull = false;



    // The handler is copied into a local first, so a concurrent setClickHandler cannot turn it
    // null between the check and the call. With no handler, the click is dropped.
    clickListenerJavaLangObjectNull = (clickListener) != (null);
    if (clickListenerJavaLangObjectNull) {



      clickListener.onClick(callbackArg_0);
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a change made during binding sets fresh bits
    // and causes another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // For example, flags of 0x2 alone skip this step, while the initial all-ones value or 0x4 from
    // invalidateAll attaches the listener.
    if ((dirtyFlags & 0x4L) != 0) {

      this.resendButton.setOnClickListener(clickListener4);
    }
    // Runs on every pass, whichever bits were set, so the header always gets its own chance to
    // bind.
    executeBindingsOn(includedView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): includedView
      flag 1 (0x2L): clickListener
      flag 2 (0x4L): null
    flag mapping end*/
}
