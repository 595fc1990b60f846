/*
 * Binds the views of a layout with no data variables to the fields of CastingControlBinding. The
 * static id table tells mapBindings which slot of a five-entry array each view lands in, and the
 * private constructor passes those slots to the superclass. The remaining methods only track
 * whether a rebind is pending: invalidateAll sets a flag and schedules a rebind, executeBindings
 * clears the flag, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.casting.FloatSeekBar;
import net.jawwy.tv.R;

public class CastVolumeBindingImpl extends CastingControlBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, slots 1 to 4 here. Slot 0 is the root,
     * which is why mapBindings is asked for 5 entries.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 1);
        sViewsWithIds.put(R.id.deviceName, 2);
        sViewsWithIds.put(R.id.volume_label, 3);
        sViewsWithIds.put(R.id.volume_seekbar, 4);
    }

    public CastVolumeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CastVolumeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass arguments follow the superclass's parameter order, which happens to match
        // slot order here. A local field count of 0 means no observable variables are watched.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (FloatSeekBar) bindings[4]
            );
        // Clears the layout tag that mapBindings read on the root before setRootTag stores this
        // binding on it.
        this.containerLayout.setTag(null);
        setRootTag(root);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no watched fields there is never a change to react to, so no rebind is requested.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    /**
     * The initializer runs right after the superclass constructor returns, so invalidateAll at the
     * end of the constructor replaces this all-ones value with 0x1 before any binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
