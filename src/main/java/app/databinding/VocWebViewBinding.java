/*
 * Binds a dialog that holds a WebView. The toolbar frame, a skip text, the WebView and its loading
 * progress bar go into the base binding, while the CardView root from slot 0 stays in this class's
 * own field. mapBindings fills five slots from the ids below. No fields are observed, so the dirty
 * flags only track the initial pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class VocWebViewBinding extends VocDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.btn_skip, 2);
        viewsWithIds.put(R.id.vocWebView, 3);
        viewsWithIds.put(R.id.pb_webview_loader, 4);
    }
    /**
     * The root is kept here because it is not passed to the base constructor.
     */
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    public VocWebViewBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private VocWebViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order is skip text (2), progress bar (4), toolbar frame (1), then WebView (3).
        super(bindingComponent, root, 0
            , (JawwyTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.webkit.WebView) bindings[3]
            );
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // The tag is cleared after mapping, before setRootTag links this binding to root.
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with 0x1 and then schedules
                // executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
