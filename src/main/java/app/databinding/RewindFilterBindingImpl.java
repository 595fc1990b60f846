/*
 * Binds a filter screen into TvGuideToolbarBinding: a RelativeLayout root, an inner LinearLayout,
 * a RecyclerView found by id and two included layouts held as nested bindings, a devices toolbar
 * and a filter item. Local fields 0 to 2 each set their own dirty bit (0x1, 0x2, 0x4) and
 * invalidateAll sets 0x8. invalidateAll, hasPendingBindings and executeBindings each act on both
 * nested bindings registered as channels and programs, as well as on this binding's flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public class RewindFilterBindingImpl extends TvGuideToolbarBinding  {

    /**
     * Five slots: root 0, inner LinearLayout 1, toolbar include 2, item include 3, RecyclerView 4.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The devices toolbar include is a direct child of the root and its binding lands in slot
        // 2.
        sIncludes.setIncludes(0,
            new String[] {"devices_toolbar"},
            new int[] {2},
            new int[] {R.layout.devices_toolbar});
        // The item include lives inside the view in slot 1, not the root, and its binding lands in
        // slot 3.
        sIncludes.setIncludes(1,
            new String[] {"rewind_filter_item"},
            new int[] {3},
            new int[] {R.layout.rewind_filter_item});
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by id, into slot 4.
        sViewsWithIds.put(R.id.recylerView, 4);
    }
    // views
    private final LinearLayout mboundView0;

    public RewindFilterBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RewindFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 3 covers the toolbar and the two item bindings routed through onFieldChange(); the
        // third view argument is passed as null.
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , null
            , (CardLayoutBinding) bindings[3]
            , (DevicesToolbarBinding) bindings[2]
            );
        this.container.setTag(null);
        // Slot 1, the inner layout holding the item include, is kept here and its lookup tag
        // cleared.
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        // Both includes are registered so their changes reach onFieldChange().
        setContainedBinding(this.channels);
        setContainedBinding(this.programs);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, above the three per-field bits 0x1, 0x2 and 0x4.
                mDirtyFlags = 0x8L;
        }
        // Both nested bindings are invalidated too, so a full refresh reaches the included
        // layouts.
        this.programs.invalidateAll();
        this.channels.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Either child with pending work makes this binding report pending.
        if (this.programs.hasPendingBindings()) {
            return true;
        }
        if (this.channels.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id routes to its own handler, which sets a distinct bit.
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((DevicesToolbarBinding) object, fieldId);
            case 1 :
                return onRewindItemChanged((DualButtonBinding) object, fieldId);
            case 2 :
                return onFilterItemChanged((CardLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onRewindItemChanged(DualButtonBinding RewindItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x2; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFilterItemChanged(CardLayoutBinding FilterItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x4; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onToolbarChanged(DevicesToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1; other ids return false.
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
            // Flags are cleared before the children run, and programs runs before channels.
            mDirtyFlags = 0;
        }
        executeBindingsOn(programs);
        executeBindingsOn(channels);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
