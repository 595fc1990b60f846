/*
 * Binds a layout that has many views and an included header, and wires one button's clicks to a
 * handler that can be replaced. The constructor maps 22 view slots, passes them to
 * DialogProfielProtectPasswordBinding, links the included header binding and marks everything
 * dirty. The dirty bits record a header change (1), a new click handler (2) and a full invalidate
 * (4). executeBindings attaches the click listener only on a full invalidate, because the listener
 * looks up the current handler at click time; it then rebinds the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler;

import in.aabhasjindal.otptextview.OtpTextView;

import net.telmeria.rockettv.ui.molecule.JawwyInputField;
import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class ForgotPinFragmentBinding extends DialogProfielProtectPasswordBinding
        implements ClickHandler.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * Created once in the constructor as a ClickHandler, with this binding as its listener and 1
     * as its id. executeBindings sets it on resendButton.
     */
    @NonNull
    private final View.OnClickListener clickListener5;
    /**
     * It starts at -1, which sets all bits, until the constructor's invalidateAll sets it to 4.
     */
    private long dirtyFlags = -1;

    static {
        // The included header layout sits under the view in slot 0, and its binding is stored in
        // slot 2.
        includedLayouts = new ViewDataBinding.IncludedLayouts(22);
        includedLayouts.setIncludes(0,
                new String[]{"header_with_heading_backbutton"},
                new int[]{2},
                new int[]{R.layout.header_with_heading_backbutton});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nested_scrollview, 3);
        viewIdMap.put(R.id.cl_container, 4);
        viewIdMap.put(R.id.textView_title, 5);
        viewIdMap.put(R.id.textView_description, 6);
        viewIdMap.put(R.id.text_box_area, 7);
        viewIdMap.put(R.id.otpContainer, 8);
        viewIdMap.put(R.id.otp_view, 9);
        viewIdMap.put(R.id.resend_pin, 10);
        viewIdMap.put(R.id.input_account_password, 11);
        viewIdMap.put(R.id.groupForgetPin, 12);
        viewIdMap.put(R.id.guide_line_edit_texts_start, 13);
        viewIdMap.put(R.id.guide_line_edit_texts_ends, 14);
        viewIdMap.put(R.id.resetPasswordOrPin, 15);
        viewIdMap.put(R.id.timerLayout, 16);
        viewIdMap.put(R.id.simpleText, 17);
        viewIdMap.put(R.id.timerText, 18);
        viewIdMap.put(R.id.barrier_for_error, 19);
        viewIdMap.put(R.id.textView_error, 20);
        viewIdMap.put(R.id.request_loading, 21);
    }

    public ForgotPinFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 and 1 are not in the ID map. mapBindings fills them from the layout's binding
        // tags, and fills slot 2 from the include.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, includedLayouts, viewIdMap));
    }

    private ForgotPinFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 1
                , (Barrier) bindings[19]
                , (Button) bindings[1]
                , (ConstraintLayout) bindings[4]
                , (Group) bindings[12]
                , (Guideline) bindings[14]
                , (Guideline) bindings[13]
                , (JawwyInputField) bindings[11]
                , (NestedScrollView) bindings[3]
                , (LinearLayout) bindings[8]
                , (OtpTextView) bindings[9]
                , null
                , (RelativeLayout) bindings[0]
                , (ProgressBar) bindings[21]
                , (JawwyTextView) bindings[10]
                , (JawwyTextView) bindings[15]
                , (JawwyTextView) bindings[17]
                , (RelativeLayout) bindings[7]
                , (TextPairBinding) bindings[2]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[20]
                , (AppCompatTextView) bindings[5]
                , (Group) bindings[16]
                , (JawwyTextView) bindings[18]
        );
        // Clears the binding tags that mapBindings read from these views.
        this.resendButton.setTag(null);
        this.mainLayout.setTag(null);
        // Links the header binding to this one, so any rebind the header requests is routed
        // through this binding.
        setContainedBinding(this.includedView);
        setRootTag(root);
        // listeners
        clickListener5 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A value of 4 alone means a full invalidate. The header is reset as well, so both
            // bindings rebind in the next pass.
            dirtyFlags = 4;
        }
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local bits set, the header binding may still have pending work.
        return includedView.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the only observed field, which is the header binding.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding(
                        (TextPairBinding) object
                        , fieldId
                );
        }
        return false;
    }

    private boolean onChangeHeaderBinding(
            TextPairBinding HeaderBinding
            , int fieldId
    ) {
        switch (fieldId) {
            // Field id 0 is the library's id for all properties. Only that change sets bit 1 and
            // is reported as handled.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickListener) {
        // The new handler takes effect for clicks at once, because onClick reads this field on
        // every click. Bit 2 and the rebind only record that the handler changed.
        this.clickHandler = ClickListener;
        synchronized (this) {
            dirtyFlags |= 2;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public final void onClick(int ID, android.view.View view) {
        // Reads the handler once into a local, so the null check and the call use the same handler
        // even if setClickHandler runs in between.
        android.view.View.OnClickListener clickListener = this.clickHandler;

        if ((clickListener != null)) {
            clickListener.onClick(view);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes made during binding are kept
            // for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only a full invalidate (bit 4) sets the listener. For example, after setClickHandler the
        // flags are 2, 2 & 4 is 0, and the existing listener keeps forwarding clicks to the new
        // handler.
        if ((dirtyFlags & 0x4) != 0) {
            this.resendButton.setOnClickListener(this.clickListener5);
        }
        // Runs the header's pending bindings after this binding's own.
        executeBindingsOn(this.includedView);
    }
}
