/*
 * Binds the channel header layout's views to the fields of TitleCardBinding and has no data of its
 * own to bind. mapBindings fills a five-slot array, with the root at slot 0 and four views found
 * by id at slots 1 to 4, and the constructor passes these views to the parent by slot.
 * invalidateAll sets the single dirty bit and asks for a rebind, and executeBindings only clears
 * it, so hasPendingBindings is true just between the two.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class ChannelHeaderBinding extends TitleCardBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes cast in the private constructor; for example,
        // slot 3 holds the divider, passed on as a plain View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_logo, 1);
        sViewsWithIds.put(R.id.header_channel_name, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.header_channel_number, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs;
     * any nonzero value means a pass is due.
     */
    private long mDirtyFlags = -1L;
    public ChannelHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChannelHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (JawwyTextView) bindings[2]
            , (JawwyTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the layout tag that mapBindings read from the root; setRootTag then stores this
        // binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;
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
    
    /**
     * There is nothing to write to the views, so the whole pass is clearing the flags under the
     * same lock that invalidateAll uses.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    }
