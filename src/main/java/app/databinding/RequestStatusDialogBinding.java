/*
 * Maps the request-status dialog's views into the base binding's fields: the main, in-progress,
 * success and error panels with their titles, messages, buttons and progress bar. mapBindings
 * walks the root once and fills an array of 15 slots. The private constructor then casts each slot
 * to the type the base constructor expects at that position. There are no variables or observed
 * fields, so the dirty-flag methods only track whether the first binding pass is still due.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RequestStatusDialogBinding extends ContentDetailsBinding  {

    /**
     * There are no included layouts, so mapBindings has no child bindings to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // Each view id maps to its slot in the bindings array; slot 0 is the root, so the
        // numbering starts at 1.
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.main_view, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.main_view_title, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.main_view_message, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.btn_cancel, 4);
        viewsWithIds.put(net.jawwy.tv.R.id.btn_via_email, 5);
        viewsWithIds.put(net.jawwy.tv.R.id.in_progress_view, 6);
        viewsWithIds.put(net.jawwy.tv.R.id.inprogress_request_title, 7);
        viewsWithIds.put(net.jawwy.tv.R.id.inprogress_request_message, 8);
        viewsWithIds.put(net.jawwy.tv.R.id.in_progress_view_progressbar, 9);
        viewsWithIds.put(net.jawwy.tv.R.id.success_view, 10);
        viewsWithIds.put(net.jawwy.tv.R.id.success_request_title, 11);
        viewsWithIds.put(net.jawwy.tv.R.id.success_request_message, 12);
        viewsWithIds.put(net.jawwy.tv.R.id.error_view, 13);
        viewsWithIds.put(net.jawwy.tv.R.id.error_view_message, 14);
    }

    public RequestStatusDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are one for the root plus one for each of the 14 ids above, and the private
        // constructor reads slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }
    private RequestStatusDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed. The arguments given as null leave
        // those base parameters without a view, and the last argument, slot 0, is the
        // RelativeLayout root.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , null
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , null
            , null
            , null
            , null
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The tag on the toolbar field's view is cleared after mapping. setRootTag then ties this
        // binding to root, and invalidateAll schedules the first pass.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * The field starts as all ones, this method sets it to 0x1, and executeBindings sets it to 0;
     * hasPendingBindings is true until that last step.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the writes in invalidateAll and executeBindings, so a read from another
        // thread sees the latest flags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable object is registered, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass, because there is no binding expression to
        // evaluate.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
