/*
 * Binds a parental-control layout whose root LinearLayout holds a tick seek view, a label row and
 * a description text, all found by id. The public constructor maps four slots (the root plus three
 * ids), and the private one passes them to the superclass and triggers a first rebind. No
 * expressions are bound, so executeBindings only clears the pending flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ParentalControlBindingImpl extends TickSeekBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.parental_control_levels_seekbar, 1);
        viewsWithIds.put(net.jawwy.tv.R.id.parental_control_levels_labels, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.parental_control_selected_level_desc, 3);
    }

    private final android.widget.LinearLayout rootLayout;

    /**
     * Every bit is set at construction, so a pending rebind is reported until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    public ParentalControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, includes, viewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    private ParentalControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order, so slot 2, the label layout, comes before slot 1,
        // the seek view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (net.telmeria.rockettv.view.custom.TickSeekView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find the root and leaves
        // the tag free for other use.
        this.rootLayout.setTag(null);

        setRootTag(root);
        // invalidate all to run bindings.
        invalidateAll();
    }
}
