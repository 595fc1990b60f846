/*
 * Binds the wide-screen variant of the series download details layout. The root constraint layout
 * at slot 0 also hosts an included toolbar layout at slot 1, and eight id-mapped views fill slots
 * 2 to 9. The include is the only observed local field: its changes set bit 0x1, while
 * invalidateAll sets bit 0x4. Every check and binding pass handles this binding's own flags first
 * and then forwards to the include, and no views of its own are written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

public class DownloadTvSeriesDetailsBindingSw600dpImpl extends DownloadTvSeriesDetailsBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        // Ten slots: root at 0, the include at 1, and the ids mapped below at 2 to 9.
        INCLUDES = new IncludedLayouts(10);
        // The include hangs off the root at slot 0, so its inflated binding is stored in slot 1.
        INCLUDES.setIncludes(0, new String[]{"download_details_toolbar"}, new int[]{1}, new int[]{net.jawwy.tv.R.layout.download_details_toolbar});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(net.jawwy.tv.R.id.recycler_view_episodes, 2);
        VIEW_IDS.put(net.jawwy.tv.R.id.deleting_loading_view, 3);
        VIEW_IDS.put(net.jawwy.tv.R.id.download_empty_view, 4);
        VIEW_IDS.put(net.jawwy.tv.R.id.ivEllipse, 5);
        VIEW_IDS.put(net.jawwy.tv.R.id.appCompatImageView, 6);
        VIEW_IDS.put(net.jawwy.tv.R.id.download_empty_text, 7);
        VIEW_IDS.put(net.jawwy.tv.R.id.button_more_episodes, 8);
        VIEW_IDS.put(net.jawwy.tv.R.id.loading_view, 9);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long dirtyFlags = -1;

    public DownloadTvSeriesDetailsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // The slot count of 10 must match the INCLUDES size, because both describe the same array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, INCLUDES, VIEW_IDS));
    }

    /**
     * Slot 0 goes to the base class as one of its views and is also kept here as rootLayout, so
     * both refer to the same root view.
     */
    private DownloadTvSeriesDetailsBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the included toolbar.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (android.widget.ProgressBar) bindings[3]
                , (ThreeTextBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ProgressBar) bindings[9]
                , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
        // Registers the toolbar include as a contained binding, so its rebinds are driven by this
        // binding.
        setContainedBinding(episodesInclude);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 is the full-rebind bit. The assignment drops a pending toolbar bit, since a
            // full pass covers it anyway.
            dirtyFlags = 0x4L;
        }
        // Invalidating the include as well makes a full rebind reach the toolbar's views.
        episodesInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the include has work, even if this binding is clean.
        if (episodesInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the include binds, so a change made during the pass is kept for the
            // next one.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(episodesInclude);
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        // Local field 0 is the toolbar include. Any other id is ignored and returns false.
        switch (localFieldId) {
            case 0:
                return onToolbarChanged((ThreeTextBinding) object, fieldId);
        }
        return false;
    }

    private boolean onToolbarChanged(ThreeTextBinding Toolbar, int fieldId) {
        // Only fieldId 0, the change to all properties, sets the toolbar bit. Any other property
        // id returns false and leaves the flags untouched.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
