/*
 * Binds a catalogue section layout into LiveTvCarouselBinding: a ConstraintLayout root, a
 * FrameLayout found by its tag, a loading view and a RecyclerView found by id, and an included
 * header held as a nested TitleCardBinding. The header is the single watched local field, so its
 * changes set bit 0x1, invalidateAll sets 0x2 and invalidates the header, and each pass clears the
 * flags and runs the header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public class LiveTvCatalogueBindingImpl extends LiveTvCarouselBinding  {

    /**
     * Five slots: root 0, tagged FrameLayout 1, loading view 2, header include 3, list 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header include sits directly under the root and its binding goes to slot 3.
        sIncludes.setIncludes(0,
            new String[] {"live_tv_catalogue_carousel_header"},
            new int[] {3},
            new int[] {R.layout.live_tv_catalogue_carousel_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_loading, 2);
        sViewsWithIds.put(R.id.section_data_list, 4);
    }
    // views
    private final ConstraintLayout mboundView0;

    public LiveTvCatalogueBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LiveTvCatalogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, matching the single contained header binding.
        super(bindingComponent, root, 1
            , (TitleCardBinding) bindings[3]
            , (FrameLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (View) bindings[2]
            );
        // Registers the included header so its changes reach onFieldChange() as local field 0.
        setContainedBinding(this.toolbar);
        // Clears the tag mapBindings used to locate this view.
        this.recyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root is kept here and its lookup tag cleared, as the parent constructor does not
        // take it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so callers flush both bindings.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderChanged((TitleCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderChanged(TitleCardBinding Header, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks bit 0x1; other ids return false and leave the flags alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header's own pending bindings after this binding's flags are cleared.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
